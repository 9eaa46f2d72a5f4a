/*
 * Wraps a request in a token refresh: the controller updates the token when needed, then the
 * request runs through makeRequest, and a 401 reruns the whole sequence once with forceUpdate set.
 */
package org.cyridex.aisearch.api.utils

import org.cyridex.aisearch.api.model.RemoteResult

internal interface HasAuthorizedRequests {
    val tokenUpdateController: TokenUpdateController

    suspend fun<T> makeAuthorizedRequest(
        forceUpdate: Boolean = false,
        request: suspend () -> T
    ): RemoteResult<T> {
        val updateResults = tokenUpdateController.updateIfNeeded(forceUpdate)
        // If the update failed, its exception becomes the result and request is never invoked.
        val result = updateResults.exceptionOrNull()?.asRemoteResult()
            ?: makeRequest { request() }

        // An unauthorized response is retried once with a forced token update
        return when {
            result !is RemoteResult.RemoteError -> result
            result.code != 401 -> result
            forceUpdate -> result
            else -> makeAuthorizedRequest(forceUpdate = true, request)
        }
    }
}
