/*
 * Holds the settings screen's state and the interactors its rows use. Each piece of state is a
 * MutableStateFlow with a read-only view. settingsFlow starts as LoadingState until a Complete
 * list is published, accountFlow starts idle, and the two dialog flows start at fixed defaults. On
 * creation it launches two collectors in viewModelScope, so they end when the view model is
 * cleared. The delete-account confirmation runs through awaitAndNotifyEffect and reports its
 * outcome through trackDeleteAccountResult.
 */
package app.settings
import X.*

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ChatEvent
import app.account.BillingEvent
import app.account.ConversationEvent
import app.account.ErrorEvent
import app.account.NotificationEvent
import app.account.OfflineEvent
import app.account.OnboardingEvent
import app.account.PaywallEvent
import app.account.SearchEvent
import app.account.ShareEvent
import app.account.StateMarkerW
import app.account.ThemeEvent
import app.analytics.AccountEventTracker
import app.analytics.AccountEventTrackerImpl
import app.analytics.EventsTracker
import app.analytics.ScreenEvent
import app.ui.dialog.NoOpSignal
import app.compose.LimitsViewModel
import app.logging.AnalyticsEvent
import app.notification.HistoryPresenter
import app.notification.HistoryState
import app.scope.ActivityProvider
import app.startup.AppStateIsForegroundUseCase
import app.startup.NetworkAvailableUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

class SettingsViewModel(
    val tokensVM: LimitsViewModel,
    val contentDataInteractor: BillingEvent,
    val tokensInteractor: PaywallEvent,
    val linkInteractor: StateMarkerW,
    val settingsScreenInteractor: OnboardingEvent,
    val activityProvider: ActivityProvider,
    val eventsTracker: EventsTracker,
    val analyticsInteractor: OfflineEvent,
    val permissionInteractor: ConversationEvent,
    val accountInteractor: SearchEvent,
    val voiceInteractor: ErrorEvent,
    val authInteractor: ShareEvent,
    val toastInteractor: NotificationEvent,
    val accountAnalyticsInteractor: ThemeEvent,
    val resourcesInteractor: ChatEvent,
    val notificationPermissionMarkAsShownUseCase: HistoryState,
    val notificationPermissionWasShownUseCase: HistoryPresenter,
    val appStateIsForegroundUseCase: AppStateIsForegroundUseCase,
    val networkAvailableUseCase: NetworkAvailableUseCase,
    val eventsAccountTracker: AccountEventTracker,
    val navigator: INavigator
) : ViewModel() {

    var job: Job? = null

    /**
     * SettingsLoadSuspend writes a Complete state here, and observers should read it through
     * settingsState.
     */
    val settingsFlow = MutableStateFlow<SettingsScreenState>(LoadingState)
    val settingsState = settingsFlow.asStateFlow()

    val notificationsFlow = MutableStateFlow(SearchHistoryRepository)
    val notificationsState = notificationsFlow.asStateFlow()

    val permissionsFlow = MutableStateFlow(NavigationLambda(NoOpSignal))
    val permissionsState = permissionsFlow.asStateFlow()

    // The names the settings screen and the row handlers read the two dialog flows by.
    val accountDeleteDialogState get() = permissionsFlow
    /**
     * The cast only retypes notificationsFlow and creates no new flow, so writes through
     * langDialogState show up on notificationsState.
     */
    @Suppress("UNCHECKED_CAST")
    val langDialogState get() = notificationsFlow as MutableStateFlow<LangDialogState>

    val accountFlow = MutableStateFlow<ConversationDeleter>(IdleAccountState)
    val accountState = accountFlow.asStateFlow()

    init {
        // Both collectors start concurrently, neither one blocks init, and both are cancelled with
        // viewModelScope.
        viewModelScope.launch { SettingsCollectLambda(this@SettingsViewModel).invoke() }
        viewModelScope.launch { CollectFlowsEffect(this@SettingsViewModel).invoke() }
    }

    /** The delete-account confirmation's work (AwaitAndNotifyEffect). */
    suspend fun awaitAndNotifyEffect() = AwaitAndNotifyEffect(this)()

    /**
     * The tracker must be an AccountEventTrackerImpl, or the cast throws. For example,
     * ACCOUNT_DELETED sends a delete_my_account_result event with result set to account_deleted.
     */
    fun trackDeleteAccountResult(result: ScreenEvent) {
        val tracker = eventsAccountTracker as AccountEventTrackerImpl
        val resultName = when (result) {
            ScreenEvent.SCREEN_CLOSED -> "screen_closed"
            ScreenEvent.ACCOUNT_DELETED -> "account_deleted"
        }
        val event = AnalyticsEvent("delete_my_account_result")
        event.params["result"] = resultName
        tracker.analytics.track(event)
    }
}
