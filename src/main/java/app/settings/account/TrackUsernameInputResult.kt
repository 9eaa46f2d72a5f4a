/*
 * Logs one account_username_input_result analytics event for the given change kind. The event
 * carries a result parameter and an is_first_time parameter derived from the stored username-input
 * counter.
 */
package app.settings.account

import app.account.AccountAnalyticsInteractorImpl
import app.analytics.AccountEventTrackerImpl
import app.analytics.ChangeKind
import app.datastore.readPreference
import app.logging.AnalyticsEvent
import app.preferences.AccountPreferences

internal class TrackUsernameInputResult(
    private val viewModel: AccountSettingsViewModel,
    private val changeResult: ChangeKind,
) {
    suspend operator fun invoke() {
        val tracker = viewModel.eventsAccountTracker
        // Example: a missing counter defaults to 0, giving yes. If a first save raises it to 1,
        // that also gives yes, and from 2 onward it gives no.
        val preferences = (viewModel.accountAnalyticsInteractor as AccountAnalyticsInteractorImpl)
            .repository.preferences as AccountPreferences

        // A stored counter of at most one counts as the first input
        val isFirstTime = readPreference(preferences.dataStore, AccountPreferences.USERNAME_INPUT_COUNT, 0) <= 1

        // Used as an expression, so the when must be exhaustive and any new ChangeKind needs its
        // own string here.
        val result = when (changeResult) {
            ChangeKind.CHANGES_MADE -> "changes_made"
            ChangeKind.NO_CHANGES -> "no_changes"
        }

        val event = AnalyticsEvent("account_username_input_result")
        event.params["result"] = result
        event.params["is_first_time"] = if (isFirstTime) "yes" else "no"
        (tracker as AccountEventTrackerImpl).analytics.logEvent(event)
    }
}
