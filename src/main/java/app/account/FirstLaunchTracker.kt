/*
 * Reports an app launch to analytics. On a first launch it sends a first-launch event tagged with
 * the device's ad-tracking setting, and otherwise it sends a session-start event. In both cases it
 * then raises the launch counter user property in Amplitude.
 */
package app.account

import app.analytics.LaunchAnalytics
import app.events.AnalyticsEvent
import app.preferences.FirstLaunchPreferences
import analytics.AppStartSessionEvent
import analytics3.AnalyticsDestination
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope

class FirstLaunchTracker(
    private val state: AppStartupDeps,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = state.firstLaunchRepository.preferences as FirstLaunchPreferences
        // A missing flag reads as true, so a device with no stored value counts as a first launch.
        if (preferences.read(preferences.dataStore, FirstLaunchPreferences.FIRST_LAUNCH_KEY, true)) {
            val analytics = state.trackerAppLaunch as LaunchAnalytics
            try {
                // The ad-id lookup can throw, for example when Play services are unavailable. The
                // catch only logs, so the first-launch event is then not sent.
                val limitAdTrackingEnabled = AdvertisingIdClient.getAdvertisingIdInfo(analytics.context)
                    .isLimitAdTrackingEnabled
                val tracker = analytics.tracker
                val event = AnalyticsEvent(
                    "event_first_launch",
                    arrayOf(AnalyticsDestination.AMPLITUDE, AnalyticsDestination.APPSFLYER),
                )
                event.params.put("tracking", if (!limitAdTrackingEnabled) "idfaOn" else "idfaOff")
                tracker.send(event)
            } catch (exception: Exception) {
                timber.log.Timber.e(exception)
            }
        } else {
            (state.trackerAppLaunch as LaunchAnalytics).tracker.send(AppStartSessionEvent.event)
        }

        val amplitudeAnalytics = (state.trackerAppLaunch as LaunchAnalytics).amplitudeAnalytics
        val identify = EventParams(27)
        // add raises the property rather than setting it, so the counter grows by one on every
        // invocation.
        identify.identify.add("launch_counter", 1)
        UserPropertiesSender.send(amplitudeAnalytics.amplitude, identify)
    }
}
