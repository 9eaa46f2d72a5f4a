/*
 * Wraps the account endpoints of IAuthApi so that each call runs inside makeAuthorizedRequest, and
 * the caller receives whatever logResponseError returns for that RemoteResult. The two override
 * properties are there to give those inherited helpers their controller and logger.
 */
package org.cyridex.aisearch.api.managers

import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.api.model.RemoteResult
import org.cyridex.aisearch.api.request.UpdateAccountRequest
import org.cyridex.aisearch.api.response.AccountResponse
import org.cyridex.aisearch.api.services.IAuthApi
import org.cyridex.aisearch.api.utils.HasAuthorizedRequests
import org.cyridex.aisearch.api.utils.HasErrorLog
import org.cyridex.aisearch.api.utils.TokenUpdateController

internal class AccountRemoteManager(
    override val tokenUpdateController: TokenUpdateController,
    override val responseErrorLogger: IResponseErrorLogger,
    private val authApi: IAuthApi
) : IAccountRemoteManager, HasAuthorizedRequests, HasErrorLog {

    override suspend fun account(): RemoteResult<AccountResponse> {
        val result = makeAuthorizedRequest { authApi.account() }

        return logResponseError(result)
    }

    /**
     * Follows the same two-step path as account(). The Unit payload carries no body, so callers
     * learn the outcome only from the RemoteResult itself.
     */
    override suspend fun deleteAccount(): RemoteResult<Unit> {
        val result = makeAuthorizedRequest { authApi.deleteAccount() }

        return logResponseError(result)
    }

    /**
     * The lambda captures request and passes it straight to authApi.updateAccount.
     */
    override suspend fun updateAccount(request: UpdateAccountRequest): RemoteResult<AccountResponse> {
        val result = makeAuthorizedRequest { authApi.updateAccount(request) }

        return logResponseError(result)
    }
}
