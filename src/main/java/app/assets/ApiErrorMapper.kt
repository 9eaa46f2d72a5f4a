/*
 * Turns a failed remote call into a typed error when the server sent a structured error body. The
 * error body is parsed as CustomErrorCodeResponse. If parsing succeeds, HTTP 422 or 429 gets a
 * matching exception as its cause. Any other code, a missing body or a body that fails to parse
 * returns the error unchanged.
 */
package app.assets

import kotlinx.serialization.json.Json
import org.cyridex.aisearch.api.managers.IRemoteErrorManager
import org.cyridex.aisearch.api.model.RemoteResult
import org.cyridex.aisearch.api.response.error.CustomErrorCodeResponse
import org.cyridex.aisearch.models.error.ProcessImageException
import org.cyridex.aisearch.models.error.TooManyRequestsApiException

internal class ApiErrorMapper(
    private val json: Json,
) : IRemoteErrorManager {
    override suspend fun <T> getApiError(
        e: RemoteResult.RemoteError<T>,
    ): RemoteResult.RemoteError<T> {
        var ex: RemoteResult.RemoteError<T> = e

        if (ex.errorBody != null) {
            // runCatching also catches the !! on a null decode, so a bad or empty body ends up as
            // a failed result instead of a thrown exception.
            val result = runCatching { json.decodeFromString(CustomErrorCodeResponse.serializer(), ex.errorBody!!)!! }

            if (result.exceptionOrNull() == null) {
                // Example: code 429 with a parseable JSON body gets a TooManyRequestsApiException
                // cause. The same code with a plain-text body keeps its original cause.
                when (ex.code) {
                    422 -> ex = ex.copy(cause = ProcessImageException())
                    429 -> ex = ex.copy(cause = TooManyRequestsApiException())
                }
            }
        }

        return ex
    }
}
