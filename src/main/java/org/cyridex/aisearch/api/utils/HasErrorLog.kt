/*
 * Logs failed RemoteResults through the supplied logger and hands back the same result unchanged,
 * so logging can sit inside a call chain.
 */
package org.cyridex.aisearch.api.utils

import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.api.exception.ResponseHttpException
import org.cyridex.aisearch.api.model.RemoteResult

internal interface HasErrorLog {
    val responseErrorLogger: IResponseErrorLogger

    fun<T> RemoteResult<T>.logResponseError(callback: () -> Unit = {}): RemoteResult<T> = apply {
        if (this is RemoteResult.RemoteError) {
            responseErrorLogger.log(ResponseHttpException(this))
            responseErrorLogger.logErrorReceivedEvent(this.toString())
        }
        // Connection errors are neither logged nor passed to callback, and callback runs only
        // after the throwable has been logged.
        if (this is RemoteResult.Error && this !is RemoteResult.Error.InternetConnectionError) {
            responseErrorLogger.log(throwable)
            callback.invoke()
        }
    }

    fun<T> logResponseError(result: RemoteResult<T>): RemoteResult<T> = result.logResponseError()
}
