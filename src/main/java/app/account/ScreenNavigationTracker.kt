/*
 * Receives each navigated screen name from a flow, writes a line to the remote logger, then sends
 * a screen_view event through the analytics manager of the shared interactor, with the value's
 * name as screen_name.
 */
package app.account

import analytics3.AnalyticsDestination
import app.logging.AnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker

class ScreenNavigationTracker(
    analytics: AnalyticsInteractorImpl,
) : FlowCollector<IScreenNavigationTracker.ScreenName> {

    private val analytics = analytics

    override suspend fun emit(value: IScreenNavigationTracker.ScreenName) {
        analytics.remoteLogger.log("IAnalyticsInteractor : navigation to $value")
        val name = value.name
        // Screen views are only sent to Firebase
        val event = AnalyticsEvent("screen_view", arrayOf(AnalyticsDestination.FIREBASE))
        event.params["screen_name"] = name
        analytics.screenEventsTracker.analyticsManager.logEvent(event)
    }
}
