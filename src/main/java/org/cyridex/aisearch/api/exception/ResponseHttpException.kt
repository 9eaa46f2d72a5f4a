/*
 * Defines an IOException that carries HTTP error details: status code, remote message, error body,
 * request id, method, URL and cause.
 */
package org.cyridex.aisearch.api.exception

import java.io.IOException

import org.cyridex.aisearch.api.model.RemoteResult

/**
 * With no remoteMessage, the message is built from the other fields, e.g. code=500 and method=GET
 * give "requestId=null; code=500 method=GET; url=null".
 */
internal class ResponseHttpException(
    val code: Int,
    val remoteMessage: String? = null,
    val errorBody: String? = null,
    val requestId: String? = null,
    val method: String? = null,
    val url: String? = null,
    val remoteCause: Throwable? = null,
) : IOException(
    remoteMessage ?: "requestId=$requestId; code=$code method=$method; url=$url",
    remoteCause,
) {
    /**
     * Copies code, message, error body and cause from the remote error, leaving requestId, method
     * and url null.
     */
    constructor(remoteError: RemoteResult.RemoteError<*>) : this(
        code = remoteError.code,
        remoteMessage = remoteError.message,
        errorBody = remoteError.errorBody,
        remoteCause = remoteError.cause,
    )
}
