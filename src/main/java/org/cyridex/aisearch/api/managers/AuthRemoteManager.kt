/*
 * Sends login, logout, limits and subscriptions calls to IAuthApi. Each call goes into
 * makeAuthorizedRequest from HasAuthorizedRequests, and its RemoteResult then passes through
 * logResponseError from HasErrorLog before it is returned. The TokenUpdateController supplies the
 * HasAuthorizedRequests property, and the two token methods call it directly.
 */
package org.cyridex.aisearch.api.managers

import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.api.model.RemoteResult
import org.cyridex.aisearch.api.request.AuthServerRequest
import org.cyridex.aisearch.api.request.LoginRequest
import org.cyridex.aisearch.api.request.LogoutRequest
import org.cyridex.aisearch.api.response.LimitsResponse
import org.cyridex.aisearch.api.services.IAuthApi
import org.cyridex.aisearch.api.utils.HasAuthorizedRequests
import org.cyridex.aisearch.api.utils.HasErrorLog
import org.cyridex.aisearch.api.utils.TokenUpdateController

internal class AuthRemoteManager(
    override val tokenUpdateController: TokenUpdateController,
    override val responseErrorLogger: IResponseErrorLogger,
    private val authApi: IAuthApi
) : IAuthRemoteManager, HasAuthorizedRequests, HasErrorLog {
    /**
     * The API call goes in as a lambda, so makeAuthorizedRequest controls when it runs.
     */
    override suspend fun login(request: LoginRequest): RemoteResult<Unit> {
        return makeAuthorizedRequest { authApi.login(request) }
            .logResponseError()
    }

    override suspend fun logout(request: LogoutRequest): RemoteResult<Unit> {
        return makeAuthorizedRequest { authApi.logout(request) }
            .logResponseError()
    }

    override suspend fun limits(): RemoteResult<LimitsResponse> {
        return makeAuthorizedRequest { authApi.limits() }
            .logResponseError()
    }

    override suspend fun subscriptions(request: AuthServerRequest): RemoteResult<Unit> {
        return makeAuthorizedRequest { authApi.subscriptions(request) }
            .logResponseError()
    }

    /**
     * No RemoteResult comes back here, so nothing passes through logResponseError.
     */
    override suspend fun removeAuthorizationToken() {
        tokenUpdateController.removeToken()
    }

    override suspend fun updateAuthorizationToken() {
        // Passes true to updateIfNeeded and returns nothing, so callers get no outcome from the
        // refresh.
        tokenUpdateController.updateIfNeeded(true)
    }
}
