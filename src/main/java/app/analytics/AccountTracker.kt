/*
 * Holds an AnalyticsTracker and exposes the same instance as analytics.
 */
package app.analytics

import app.tracking.AnalyticsTracker

class AccountTracker(val tracker: AnalyticsTracker) {
    val analytics: AnalyticsTracker get() = tracker
}
