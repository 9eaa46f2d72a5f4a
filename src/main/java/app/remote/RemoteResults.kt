/*
 * Converts the API layer's RemoteResult into a Kotlin Result, which the remote sources then map
 * and rewrite.
 */
package app.remote

import org.cyridex.aisearch.api.model.RemoteResult
import org.cyridex.aisearch.models.error.InternetConnectionException
import org.cyridex.aisearch.models.error.RemoteException

object RemoteResults {

    /**
     * Remote errors are wrapped in RemoteException with their code, message, error body and cause.
     * Connection errors become InternetConnectionException, and other errors pass their throwable
     * through unchanged.
     */
    fun <T> RemoteResult<T>.unwrapResult(): Result<T> {
        return when (this) {
            is RemoteResult.Success<T> -> Result.success(value = this.data)
            is RemoteResult.RemoteError -> Result.failure(
                exception = RemoteException(
                    code = this.code,
                    remoteMessage = this.message,
                    errorBody = this.errorBody,
                    remoteCause = this.cause,
                ),
            )
            is RemoteResult.Error.InternetConnectionError -> Result.failure(
                exception = InternetConnectionException(cause = this.throwable),
            )
            is RemoteResult.Error.OtherError -> Result.failure(
                exception = this.throwable,
            )
        }
    }
}
