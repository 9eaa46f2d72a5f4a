package app.home

import app.analytics.LogoutResultTracker
import app.analytics.TrackerEvent
import app.preferences.AccountPreferences
import app.settings.get
import app.settings.storage
import kotlinx.coroutines.CoroutineScope

/**
 * Sends logout_result for the logout dialog's end ([result]), with the flag the settings screen's
 * logout tracking sends (LogoutStateUpdater): no failed logout stored.
 */
class PromptShownTracker(
    private val viewModel: HomeViewModel,
    private val result: TrackerEvent,
) : suspend (CoroutineScope) -> Unit {
    /** LogoutOnGuestContinuation launches it as a coroutine block; no continuation is handed on. */
    constructor(viewModel: HomeViewModel, result: TrackerEvent, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, result)

    override suspend fun invoke(scope: CoroutineScope) {
        val failedLogouts = viewModel.accountAnalyticsInteractor.storage.preferences
            .get(AccountPreferences.FAILED_LOGOUT_COUNT, 0)
        LogoutResultTracker(viewModel.analytics).trackLogoutResult(result, failedLogouts < 1)
    }
}
