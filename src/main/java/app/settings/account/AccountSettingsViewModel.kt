/*
 * Holds the account screen's state and reacts to its user actions. On creation it starts observing
 * the account, which fills the username field or leaves the screen for guests. Typing updates
 * mutableUsernameState, and the main button hands off to SaveUsernameAction, while leaving logs a
 * no-changes analytics result. The action and collector classes read and write this view model's
 * public fields directly, so its state is shared with them.
 */
package app.settings.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ChatEvent
import app.account.NotificationEvent
import app.account.SearchEvent
import app.account.ThemeEvent
import app.analytics.AccountEventTracker
import app.analytics.ChangeKind
import app.startup.NetworkAvailableUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.resources.ResTextName
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

class AccountSettingsViewModel(
    val navigator: INavigator,
    val accountInteractor: SearchEvent,
    val resourcesInteractor: ChatEvent,
    val toastInteractor: NotificationEvent,
    val networkAvailableUseCase: NetworkAvailableUseCase,
    val accountAnalyticsInteractor: ThemeEvent,
    val eventsAccountTracker: AccountEventTracker,
) : ViewModel() {

    val progressState: StateFlow<ProgressState> = MutableStateFlow<ProgressState>(ProgressState.Idle).asStateFlow()

    /**
     * Public and mutable because the collector and the save action write it directly; the screen
     * only sees the read-only usernameState view.
     */
    val mutableUsernameState: MutableStateFlow<InputScreenState> = MutableStateFlow(InputScreenState())

    val usernameState: StateFlow<InputScreenState> = mutableUsernameState.asStateFlow()

    val saveState: StateFlow<SaveState> = MutableStateFlow<SaveState>(SaveState.Idle).asStateFlow()

    init {
        // Collection runs in viewModelScope, so it lasts as long as the account flow emits, ending
        // at the latest when the view model is cleared.
        viewModelScope.launch {
            ObserveAccountStateAction(this@AccountSettingsViewModel)()
        }
    }

    /** Leaving without saving logs "no_changes"; the tracking does not hold up the navigation. */
    fun onBackBtnClicked() {
        viewModelScope.launch {
            trackUsernameInputResult(ChangeKind.NO_CHANGES)
        }
        navigator.navigateBack()
    }

    fun onChangeValue(value: String) {
        // copy replaces only the text and keeps the rest of the input state, such as the error
        // flag, unchanged.
        mutableUsernameState.value = mutableUsernameState.value.copy(text = value)
    }

    fun onSetValue(value: String) {
        mutableUsernameState.value = mutableUsernameState.value.copy(text = value)
    }

    /** Saves only when online; offline the user gets the no-internet toast instead. */
    fun onBtnMainClicked() {
        if (!networkAvailableUseCase.isOnline()) {
            toastInteractor.showNoInternetError()
        } else {
            viewModelScope.launch {
                saveUsername()
            }
        }
    }

    fun onValidationError() {
        mutableUsernameState.value = mutableUsernameState.value.copy(null, true)
        toastInteractor.showMessage(resourcesInteractor.getText(ResTextName.ERROR_NAME_SHORT))
    }

    /**
     * Each call builds a one-shot action object and runs it, so it reads the view model's state as
     * it stands at that moment.
     */
    suspend fun trackUsernameInputResult(changeKind: ChangeKind) = TrackUsernameInputResult(this, changeKind)()

    suspend fun saveUsername() = SaveUsernameAction(this)()
}
