/*
 * Defines a tracker that sends events to one destination. log, logEvent and send all forward to
 * track. The logging helpers tag their output with a name built from the destination that
 * getTracker returns.
 */
package analytics3

import events.AnalyticsEvent
import java.util.Locale
import logging.LogHolder

interface AnalyticsTracker {

	fun track(event: AnalyticsEvent)

	fun getTracker(): AnalyticsDestination

	/** [track] under the names some callers use. */
	fun log(event: AnalyticsEvent) = track(event)

	fun logEvent(event: AnalyticsEvent) = track(event)

	fun send(event: AnalyticsEvent) = track(event)

	fun logInfo(text: String) {
		LogHolder.tag(getTrackerName()).logInfo(text)
	}

	fun getAutoTrackers(): List<AnalyticsProvider> = emptyList()

	fun logError(text: String) {
		LogHolder.tag(getTrackerName()).logError(text)
	}

	fun debugLog(text: String) {
		LogHolder.tag(getTrackerName()).logDebug(text)
	}

	/**
	 * Lowercases the destination name, capitalises its first letter in the root locale and adds a
	 * suffix, so a destination named ADS gives AdsEventTracker.
	 */
	fun getTrackerName(): String {
		val targetName: String = getTracker().name
		val locale = Locale.ROOT
		val trackerName = targetName.lowercase(locale).replaceFirstChar {
			if (it.isLowerCase()) it.titlecase(locale) else it.toString()
		}
		return "${trackerName}EventTracker"
	}
}
