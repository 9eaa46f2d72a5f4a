/*
 * Declares a step that turns one RemoteError into another of the same type.
 */
package org.cyridex.aisearch.api.managers

import org.cyridex.aisearch.api.model.RemoteResult

interface IRemoteErrorManager {

    suspend fun <T> getApiError(
        error: RemoteResult.RemoteError<T>,
    ): RemoteResult.RemoteError<T>

}
