package org.cyridex.aisearch.models.logger

/** Sends log lines and caught errors to the crash reporting service. */
interface RemoteErrorLogger {
    fun log(message: String)

    fun logError(throwable: Throwable)
}
