/*
 * Implements IResponseErrorLogger by sending throwables to FirebaseEventTracker and error
 * descriptions to AmplitudeAnalytics as events.
 */
package app.logging

import analytics2.AmplitudeAnalytics
import analytics2.FirebaseEventTracker
import org.cyridex.aisearch.api.IResponseErrorLogger

class CrashlyticsResponseErrorLogger(
    private val crashlyticsLogger: FirebaseEventTracker,
    private val amplitudeTracker: AmplitudeAnalytics,
) : IResponseErrorLogger {
    override fun log(throwable: Throwable) {
        crashlyticsLogger.recordException(throwable)
    }

    /**
     * Builds an error_received event with the details stored under error_detail, then tracks it.
     */
    override fun logErrorReceivedEvent(errorDetails: String) {
        val event = AnalyticsEvent("error_received")
        event.params["error_detail"] = errorDetails
        amplitudeTracker.track(event)
    }
}
