/*
 * Reports a logout result to the account tracker. The success flag comes from the stored count of
 * failed logouts. It can be called directly or launched as a coroutine block, and the scope it
 * gets is not used.
 */
package app.settings
import X.*

import app.analytics.TrackerEvent
import app.preferences.AccountPreferences

internal class LogoutStateUpdater(
    private val viewModel: SettingsViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** LogoutCollector launches it as a coroutine block; no continuation is handed on. */
    constructor(viewModel: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val logoutTarget = viewModel.eventsAccountTracker
        val logoutState = TrackerEvent.LOGOUT_MADE

        val failedLogouts =
            viewModel.accountAnalyticsInteractor.storage.preferences
                .get(AccountPreferences.FAILED_LOGOUT_COUNT, 0)
        // With no stored value the default is 0, so success is true. A count of 1 or more gives
        // false.
        val logoutSuccess = failedLogouts < 1
        logoutTarget.trackLogoutResult(logoutState, success = logoutSuccess)
    }
}
