/*
 * Backs the debug screen by exposing interactor data as StateFlows. Each flow starts lazily on
 * first collection, with an empty string or false as its default until then. stateWrapper holds
 * the screen state: it starts as EmptyScreenState and is replaced by loadSubscriptionsHistory.
 * copyToken and showSubscriptionsHistory run their suspend extensions in viewModelScope, so that
 * work is cancelled when the ViewModel is cleared.
 */
package app.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.DebugScreenInteractor
import app.actions.MappingFlow
import app.actions.ProxyFlow
import app.clipboard.CopyTextUseCase
import app.mapper.FlowMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

internal class DebugViewModel(
    val navigator: INavigator,
    val debugScreenInteractor: DebugScreenInteractor,
    val copyTextUseCase: CopyTextUseCase
) : ViewModel() {

    /**
     * Kept public and mutable so the extension functions in this package can write it. The UI
     * reads it through historyFlow.
     */
    val stateWrapper: MutableStateFlow<ScreenState> = MutableStateFlow(EmptyScreenState)

    val historyFlow: StateFlow<ScreenState> = stateWrapper.asStateFlow()

    val stateFlow = debugScreenInteractor.screenStateFlow

    fun copyToken() {
        viewModelScope.launch {
            copyTextContinuation()
        }
    }

    /**
     * userId.value is read once, when the ViewModel is built. A null emission becomes an empty
     * string.
     */
    val tokenFlow = ProxyFlow(debugScreenInteractor.analyticsInteractor.qonversion.config.userId.value, 10)
        .map { it as String? ?: "" }.stateIn(viewModelScope, SharingStarted.Lazily, "")

    /**
     * flowOn moves the upstream mapping onto the io dispatcher. Collection still happens in
     * viewModelScope.
     */
    val loadingFlow = MappingFlow(debugScreenInteractor.billingRepository.selectedProductFlow, 3)
        .flowOn(debugScreenInteractor.dispatchers.io)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val dataFlow = FlowMapper(debugScreenInteractor.preferences.store.dataStore.data, 7)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Mirrors the calendar-permission-granted setting and reads false until that setting emits.
     */
    val premiumFlow = debugScreenInteractor.settings.isCalendarPermissionGranted()
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val subscriptionFlow = debugScreenInteractor.settings.isCalendarPermissionRequested()
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    val errorFlow = debugScreenInteractor.settings.firstOpenReminderDialogFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Unlike tokenFlow, there is no null fallback here. Each emission is cast straight to String.
     */
    val addressFlow = ProxyFlow(debugScreenInteractor.baseAddressFlow, 12)
        .map { it as String }.stateIn(viewModelScope, SharingStarted.Lazily, "")

    fun showSubscriptionsHistory() {
        viewModelScope.launch {
            loadSubscriptionsHistory()
        }
    }
}
