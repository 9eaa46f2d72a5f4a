/*
 * Fans each event out to every tracker whose destination is listed in the event's eventTrackers. A
 * tracker's auto trackers that accept the event receive it in place of that tracker.
 */
package analytics3

import analytics.ExtraAnalyticsTracker
import events.AnalyticsEvent

class MainTrackerAnalytics(
	private val trackers: List<AnalyticsTracker>,
	private val autoTrackers: List<ExtraAnalyticsTracker>,
) : AnalyticsTracker {
	override fun track(event: AnalyticsEvent) {
		trackers.forEach { tracker ->
			if (event.eventTrackers.contains(tracker.getTracker())) {
				var isTest = false
				tracker.getAutoTrackers().forEach { tracker ->
					if (tracker.accepts(event)) {
						tracker.track(event)
						isTest = true
					}
				}
				// The tracker itself gets the event only when none of its auto trackers accepted
				// it.
				if (!isTest) {
					tracker.track(event)
				}
			}
		}
	}

	override fun getTracker(): AnalyticsDestination {
		// Because this throws, the inherited logging helpers that call getTrackerName also throw
		// on this class.
		error("Don't use MainTrackerAnalytics implementation directly")
	}
}
