package app.providers

import analytics3.AnalyticsDestination
import analytics3.AnalyticsTracker

/** The event tracker that sends to AppsFlyer. */
interface AppAnalyticsTracker : AnalyticsTracker {
    override fun getTracker(): AnalyticsDestination = AnalyticsDestination.APPSFLYER
}
