/*
 * Declares the suspending authorization calls a remote layer must provide: updating and removing
 * the authorization token, login, logout, subscription and limits requests, with each call's
 * outcome returned as a RemoteResult.
 */
package org.cyridex.aisearch.api.managers

import org.cyridex.aisearch.api.model.RemoteResult
import org.cyridex.aisearch.api.request.AuthServerRequest
import org.cyridex.aisearch.api.request.LoginRequest
import org.cyridex.aisearch.api.request.LogoutRequest
import org.cyridex.aisearch.api.response.LimitsResponse

interface IAuthRemoteManager {
    suspend fun updateAuthorizationToken()

    suspend fun removeAuthorizationToken()

    suspend fun login(request: LoginRequest): RemoteResult<Unit>

    suspend fun logout(request: LogoutRequest): RemoteResult<Unit>

    suspend fun subscriptions(request: AuthServerRequest): RemoteResult<Unit>

    suspend fun limits(): RemoteResult<LimitsResponse>
}
