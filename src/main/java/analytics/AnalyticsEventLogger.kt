package analytics

import android.os.Bundle

/** Logs an analytics event given as its parameters. */
interface AnalyticsEventLogger {
    fun logEvent(params: Bundle)
}
