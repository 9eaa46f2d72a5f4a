package analytics3

import events.AnalyticsEvent
import java.util.Locale
import logging.LogHolder
import app.tasks2.AppDelegate

interface AnalyticsTracker {

	fun track(event: AnalyticsEvent)

	fun getTracker(): AnalyticsDestination

	fun logInfo(msg: String) {
		LogHolder.tag(getTrackerName())
		AppDelegate.logInfo()
	}

	/**
	 * Empty by default, so MainTrackerAnalytics always calls this tracker's own track.
	 */
	fun getAutoTrackers(): List<NavigationLambda> = emptyList()

	fun logError(msg: String) {
		LogHolder.tag(getTrackerName())
		AppDelegate.logVerbose()
	}

	/**
	 * Lowercases, then capitalizes with ROOT locale: APPSFLYER becomes AppsflyerEventTracker.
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
