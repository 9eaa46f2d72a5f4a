package analytics3

import events.AnalyticsEvent
import logging.LogHolder

/**
 * A tracker's own handler for some events: when it [accepts] an event, MainTrackerAnalytics calls
 * its [track] instead of the tracker's.
 */
interface AnalyticsProvider {

	val provider: AnalyticsDestination

	fun accepts(event: AnalyticsEvent): Boolean

	fun track(event: AnalyticsEvent)

	fun logInfo(text: String) {
		LogHolder.tag(provider.name).logInfo(text)
	}
}
