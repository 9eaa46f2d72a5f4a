/*
 * Loads the current account. On success it marks the account as loaded and refreshes the user in a
 * separate scope. On failure it shows a generic error toast.
 */
package app.settings
import X.*

import kotlinx.coroutines.launch

internal class AwaitAndNotifyEffect(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        val account = viewModel.accountInteractor.loadCurrentAccount()
        if (account.isSuccess) {
            val authInteractor = viewModel.authInteractor
            authInteractor.isAccountLoaded = true
            // The refresh runs in the provider's scope, so invoke returns without waiting for it.
            authInteractor.scopeProvider.provideScope().launch {
                authInteractor.refreshUser()
            }
        }
        if (account.exceptionOrNull() != null) {
            viewModel.toastInteractor.showSomethingWrongError()
        }
    }
}
