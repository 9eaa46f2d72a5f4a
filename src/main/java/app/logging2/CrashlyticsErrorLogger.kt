/*
 * Adapts RemoteErrorLogger onto FirebaseEventTracker: plain messages go to logMessage and
 * throwables go to recordException, with nothing added or filtered.
 */
package app.logging2

import analytics2.FirebaseEventTracker
import org.cyridex.aisearch.models.logger.RemoteErrorLogger

class CrashlyticsErrorLogger(
    val crashlyticsLogger: FirebaseEventTracker,
) : RemoteErrorLogger {

    override fun log(message: String) {
        crashlyticsLogger.logMessage(message)
    }

    override fun logError(throwable: Throwable) {
        crashlyticsLogger.recordException(throwable)
    }
}
