package app.settings
import X.*

import app.analytics.TrackerEvent
import app.preferences.AccountPreferences

internal class LogoutStateUpdater(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        val logoutTarget = viewModel.eventsAccountTracker
        val logoutState = TrackerEvent.LOGOUT_MADE

        val failedLogouts =
            viewModel.accountAnalyticsInteractor.storage.preferences
                .get(AccountPreferences.FAILED_LOGOUT_COUNT, 0)
        // A missing count defaults to 0, which means success; one or more stored failures reports
        // failure.
        val logoutSuccess = failedLogouts < 1
        logoutTarget.trackLogoutResult(logoutState, success = logoutSuccess)
    }
}
