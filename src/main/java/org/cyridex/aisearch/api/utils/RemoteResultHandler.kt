/*
 * Turns thrown exceptions into RemoteResult values and adds hooks that react to failed results.
 * makeRequest runs a request, wraps its value in Success and maps any failure through
 * asRemoteResult. onError and onRemoteError then run a block on matching failures and return the
 * same result, so calls can be chained.
 */
package org.cyridex.aisearch.api.utils

import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import org.cyridex.aisearch.api.model.RemoteResult
import retrofit2.HttpException

internal fun<T> Throwable.asRemoteResult(): RemoteResult<T> {
    // Retrofit HTTP failures keep their status code, message and error body; an unknown host or a
    // refused connection counts as no internet connection; anything else becomes OtherError.
    return when (this) {
        is HttpException -> RemoteResult.RemoteError(
            code = code(),
            message = message(),
            errorBody = response()?.errorBody()?.string(),
            cause = this
        )
        is UnknownHostException, is ConnectException -> RemoteResult.Error.InternetConnectionError(this)
        else -> RemoteResult.Error.OtherError(this)
    }
}

/**
 * Catches every Throwable except CancellationException, which is rethrown, so the caller gets a RemoteResult and no other exception.
 */
internal suspend fun<T> makeRequest(request: suspend () -> T): RemoteResult<T> = try {
    RemoteResult.Success(data = request.invoke())
} catch (cancellation: CancellationException) {
    throw cancellation
} catch (throwable: Throwable) {
    throwable.asRemoteResult()
}

internal fun <T> RemoteResult<T>.onError(
    skipInternetConnectionErrors: Boolean = true,
    block: (RemoteResult.Error<T>) -> Unit
): RemoteResult<T> {
    return this.apply {
        if (this is RemoteResult.Error) {
            // With the default of true, connection errors never reach block.
            if (skipInternetConnectionErrors && this is RemoteResult.Error.InternetConnectionError) return@apply
            block(this)
        }
    }
}

internal fun <T> RemoteResult<T>.onRemoteError(
    block: (RemoteResult.RemoteError<T>) -> Unit
): RemoteResult<T> {
    return this.apply {
        if (this is RemoteResult.RemoteError) {
            block(this)
        }
    }
}
