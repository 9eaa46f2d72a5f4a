/*
 * Models a remote call's outcome as one of three cases. Success carries the data, Error carries a
 * throwable and is split into connection failures and other failures, and RemoteError holds a
 * status code with an optional message, body and cause.
 */
package org.cyridex.aisearch.api.model

sealed class RemoteResult<T> {
    data class Success<T>(
        val data: T
    ) : RemoteResult<T>()

    sealed class Error<T>(
        val throwable: Throwable
    ) : RemoteResult<T>() {

        class InternetConnectionError<T>(
            throwable: Throwable
        ) : Error<T>(throwable)

        class OtherError<T>(
            throwable: Throwable
        ) : Error<T>(throwable)

    }

    data class RemoteError<T>(
        val code: Int,
        val message: String? = null,
        val errorBody: String? = null,
        val cause: Throwable? = null
    ) : RemoteResult<T>()
}
