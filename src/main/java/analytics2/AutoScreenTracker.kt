package analytics2

import analytics3.AnalyticsDestination
import analytics3.AnalyticsProvider
import events.AnalyticsEvent

/**
 * Firebase's own handling of screen views: a screen_view event is handed to [onScreen] with its
 * screen name and parameters instead of being sent as it is.
 */
class AutoScreenTracker(
    private val onScreen: (screenName: String, params: Map<String, Any>) -> Unit,
) : AnalyticsProvider {
    override val provider: AnalyticsDestination
        get() = AnalyticsDestination.FIREBASE

    override fun accepts(event: AnalyticsEvent): Boolean =
        event.name == "screen_view" && event.params["screen_name"] is String

    override fun track(event: AnalyticsEvent) {
        onScreen(event.params["screen_name"] as String, event.params)
    }
}
