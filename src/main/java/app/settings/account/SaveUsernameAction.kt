/*
 * Saves the entered username remotely and applies the outcome to the view model. The trimmed text
 * is sent through syncAccount. On success it bumps the stored username-input counter, launches a
 * changes-made analytics event and navigates back. On failure it either flags the field for a
 * taken name or shows a generic error toast.
 */
package app.settings.account

import androidx.lifecycle.viewModelScope
import app.account.AccountAnalyticsInteractorImpl
import app.analytics.ChangeKind
import app.datastore.incrementPreference
import app.preferences.AccountPreferences
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.auth.AccountRemote
import org.cyridex.aisearch.models.auth.Username
import org.cyridex.aisearch.models.error.UsernameAlreadyTakenException
import org.cyridex.aisearch.models.resources.ResTextName

internal class SaveUsernameAction(
    private val viewModel: AccountSettingsViewModel,
) {
    suspend operator fun invoke() {
        // Trimming removes surrounding whitespace before sending, for example "  bob " is sent as
        // "bob".
        val account = AccountRemote(
            Username(viewModel.mutableUsernameState.value.text.trim()),
        )

        viewModel.accountInteractor.syncAccount(account)
            .onSuccess {
                val preferences = (viewModel.accountAnalyticsInteractor as AccountAnalyticsInteractorImpl)
                    .repository.preferences as AccountPreferences
                // Updated before the tracking job is launched, so the is_first_time check in
                // TrackUsernameInputResult reads a count that includes this save.
                incrementPreference(preferences.dataStore, AccountPreferences.USERNAME_INPUT_COUNT)

                viewModel.viewModelScope.launch {
                    TrackUsernameInputResult(viewModel, ChangeKind.CHANGES_MADE)()
                }
                viewModel.navigator.navigateBack()
            }
            .onFailure { error ->
                when (error) {
                    is UsernameAlreadyTakenException -> {
                        // Only the taken-name failure marks the input as erroneous; any other
                        // failure leaves the field untouched.
                        viewModel.mutableUsernameState.value =
                            viewModel.mutableUsernameState.value.copy(error = true)
                        viewModel.toastInteractor.showMessage(
                            viewModel.resourcesInteractor.getText(ResTextName.ERROR_NAME_EXISTS),
                        )
                    }
                    else -> viewModel.toastInteractor.showSomethingWrongError()
                }
            }
    }
}
