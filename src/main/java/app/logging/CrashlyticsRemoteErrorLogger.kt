/*
 * Adapts RemoteErrorLogger to FirebaseEventTracker, passing messages to logMessage and throwables
 * to recordException unchanged.
 */
package app.logging

import analytics2.FirebaseEventTracker
import org.cyridex.aisearch.models.logger.RemoteErrorLogger

class CrashlyticsRemoteErrorLogger(
    private val crashlyticsLogger: FirebaseEventTracker,
) : RemoteErrorLogger {
    override fun log(message: String) {
        crashlyticsLogger.logMessage(message)
    }

    override fun logError(throwable: Throwable) {
        crashlyticsLogger.recordException(throwable)
    }
}
