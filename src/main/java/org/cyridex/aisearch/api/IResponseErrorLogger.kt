package org.cyridex.aisearch.api

/**
 * Reports response errors, either as a throwable or as a textual error event.
 */
interface IResponseErrorLogger {
    fun log(throwable: Throwable)
    fun logErrorReceivedEvent(errorDetails: String)
}
