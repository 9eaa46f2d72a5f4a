/*
 * Declares suspend calls that read, delete and update the account, each wrapped in RemoteResult.
 */
package org.cyridex.aisearch.api.managers

import org.cyridex.aisearch.api.model.RemoteResult
import org.cyridex.aisearch.api.request.UpdateAccountRequest
import org.cyridex.aisearch.api.response.AccountResponse

interface IAccountRemoteManager {
    // Account
    suspend fun account(): RemoteResult<AccountResponse>

    suspend fun deleteAccount(): RemoteResult<Unit>

    /**
     * Answers the account response rather than Unit.
     */
    suspend fun updateAccount(request: UpdateAccountRequest): RemoteResult<AccountResponse>
}
