/*
 * Logs a search_limit_reached event whose user_type parameter is "paid" or "free", chosen by the
 * UserType passed in; the tracker stays public.
 */
package app.analytics

import app.logging.AnalyticsEvent
import app.tracking.AnalyticsTracker

class SearchLimitEventLogger(val tracker: AnalyticsTracker) : SearchLimitAnalytics {
  fun trackUserType(userType: UserType) {
    val userTypeString = when (userType) {
      UserType.PAID -> "paid"
      UserType.FREE -> "free"
    }
    val event = AnalyticsEvent("search_limit_reached")
    event.params["user_type"] = userTypeString
    tracker.track(event)
  }
}
