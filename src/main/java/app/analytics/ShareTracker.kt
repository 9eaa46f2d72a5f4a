package app.analytics

import app.tracking.AnalyticsTracker

/**
 * Implements no interface; it holds the tracker and hands it out.
 */
class ShareTracker(private val tracker: AnalyticsTracker) {
    /** The tracker, as ScreenNavigationTracker sends screen views through it. */
    val analyticsManager get() = tracker
}
