package app.analytics

import app.logging.AnalyticsEvent
import app.tracking.AnalyticsTracker

class LogoutResultTracker(private val tracker: AnalyticsTracker) : LogoutAnalytics {
  /**
   * Example: LOGOUT_MADE on a first logout sends logout_result with result=logout_made.
   */
  fun trackLogoutResult(result: TrackerEvent, isFirstTime: Boolean) {
    val resultString = when (result) {
      TrackerEvent.LOGOUT_MADE -> "logout_made"
      TrackerEvent.SCREEN_CLOSED -> "screen_closed"
    }
    // The boolean goes out as a string, so true becomes "yes" and false "no".
    val isFirstTimeString = if (isFirstTime) "yes" else "no"
    val event = AnalyticsEvent("logout_result")
    event.params["result"] = resultString
    event.params["is_first_time"] = isFirstTimeString
    tracker.track(event)
  }
}
