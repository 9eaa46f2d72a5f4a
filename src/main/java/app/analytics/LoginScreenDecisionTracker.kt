/*
 * Sends a login_screen_decision_made event each time a login-screen button is pressed, carrying
 * the choice as a fixed string under button_pressed, and also exposes its tracker as analytics.
 */
package app.analytics

import app.logging.AnalyticsEvent
import app.tracking.AnalyticsTracker

class LoginScreenDecisionTracker(private val tracker: AnalyticsTracker) : LoginScreenAnalytics {
  val analytics: AnalyticsTracker get() = tracker
  fun trackButtonPressed(buttonPressed: LoginButton) {
    val buttonPressedString = when (buttonPressed) {
      LoginButton.CLOSE -> "close"
      LoginButton.LOGIN_GOOGLE -> "login_google"
    }
    val event = AnalyticsEvent("login_screen_decision_made")
    event.params["button_pressed"] = buttonPressedString
    tracker.track(event)
  }
}
