/*
 * Logs a "login_successfully_completed" event with login type "login_google" when invoked. It
 * reads the stored login screen count through the view model's analytics interactor to set the
 * first-visit flag.
 */
package app.login

import app.account.AccountAnalyticsInteractorImpl
import app.analytics.AnalyticsEventsTracker
import app.events.AnalyticsEvent

class LoginSuccessTracker(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        val tracker = viewModel.eventsTracker
        val count = (viewModel.accountAnalyticsInteractor as AccountAnalyticsInteractorImpl).repository.getLoginScreenCount()
        // Only a stored count of exactly 1 gives "yes". Any other count, including 0, gives "no".
        val isFirstTime = count.toInt() == 1
        val isFirstTimeValue = if (isFirstTime) "yes" else "no"
        val event = AnalyticsEvent("login_successfully_completed")
        val params = event.params
        params["login_type"] = "login_google"
        params["is_first_time"] = isFirstTimeValue
        (tracker as AnalyticsEventsTracker).analytics.logEvent(event)
    }
}
