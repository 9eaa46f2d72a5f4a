/*
 * Drives the login screen. It starts two independent coroutines in viewModelScope when created.
 * One forwards sign-in results from the auth interactor's event flow into an ActionDispatcher2.
 * The other bumps a persisted login screen counter and logs a "login_screen_imaged" event with the
 * launch source and a first-visit flag. Several dependencies are typed as interfaces but cast to
 * concrete classes where used, so other implementations fail with ClassCastException at those
 * points.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountAnalyticsInteractorImpl
import app.account.AuthTokenSyncer
import app.account.ErrorNotifier
import app.actions.ActionDispatcher2
import app.account.NotificationEvent
import app.account.ShareEvent
import app.account.StateMarkerW
import app.account.ThemeEvent
import app.analytics.AnalyticsEventsTracker
import app.analytics.DeviceInfoProvider
import app.analytics.LoginSource
import app.events.AnalyticsEvent
import app.onboarding.OnboardingSaver
import app.preferences.RetryConfig
import app.startup.NetworkAvailableUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.args.LoginArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.LoginArgs.LaunchSource

class LoginViewModel(
    args: LoginArgs,
    val authInteractor: ShareEvent,
    private val linkInteractor: StateMarkerW,
    val accountAnalyticsInteractor: ThemeEvent,
    val toastInteractor: NotificationEvent,
    val networkAvailableUseCase: NetworkAvailableUseCase,
    val eventsTracker: DeviceInfoProvider,
    val navigator: INavigator,
) : ViewModel() {

    /**
     * Starts as LoginIdleState.
     */
    val uiState = MutableStateFlow<LoginUiState>(LoginIdleState)

    /**
     * Read-only view for the UI; writes go through uiState.
     */
    val uiStateHolder = uiState.asStateFlow()

    /**
     * Both are getters, so the cast runs on every access and fails only when first used, not at
     * construction.
     */
    internal val errorNotifier get() = toastInteractor as ErrorNotifier
    internal val resourcesInteractor get() = linkInteractor as app.account.ShareInfoProvider

    // The sign-in results of the auth workflow, handled by ActionDispatcher2 kind 21.
    private suspend fun observeEvents() {
        (authInteractor as AuthTokenSyncer).eventFlow.collect(ActionDispatcher2(this, 21))
    }

    init {
        // Both launches run concurrently, with no ordering between collecting auth events and the
        // analytics work below.
        viewModelScope.launch {
            observeEvents()
        }

        val source = args.source
        viewModelScope.launch {
            // Login screen open counter; a stored value of 1 marks the first visit.
            val preferences =
                (accountAnalyticsInteractor as AccountAnalyticsInteractorImpl).repository.preferences as RetryConfig
            // The increment runs before the read below, so the first visit reads 1. Reading first
            // would report a second visit as the first.
            OnboardingSaver.increment(preferences.dataStore, RetryConfig.LOGIN_SCREEN_COUNT_KEY)
            // The source maps in two steps, from LaunchSource to LoginSource and then to the event
            // string, for example BURGER_MENU to "left_menu". Neither when has an else branch.
            val loginSource = when (source) {
                LaunchSource.BURGER_MENU -> LoginSource.BURGER_MENU
                LaunchSource.SEARCH -> LoginSource.SEARCH
                LaunchSource.HISTORY -> LoginSource.HISTORY
                LaunchSource.SETTINGS -> LoginSource.SETTINGS
            }
            val tracker = eventsTracker
            // Falls back to 0 when the key has never been written.
            val count: Int = OnboardingSaver.read(preferences.dataStore, RetryConfig.LOGIN_SCREEN_COUNT_KEY, 0)
            val isFirstTime = count == 1
            val sourceName = when (loginSource) {
                LoginSource.BURGER_MENU -> "left_menu"
                LoginSource.SEARCH -> "search"
                LoginSource.HISTORY -> "history"
                LoginSource.SETTINGS -> "settings"
            }
            val isFirstTimeValue = if (isFirstTime) "yes" else "no"
            val event = AnalyticsEvent("login_screen_imaged")
            val params = event.params
            params["source"] = sourceName
            params["is_first_time"] = isFirstTimeValue
            (tracker as AnalyticsEventsTracker).analytics.logEvent(event)
        }
    }
}
