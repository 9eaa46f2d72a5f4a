/*
 * Declares the backend calls for sign-in, purchases and limits. Each call suspends and wraps its
 * outcome in a Result, and only fetchLimits carries a value: the limits, as TokensData.
 */
package app.remote

import org.cyridex.aisearch.api.managers.IAuthRemoteManager
import org.cyridex.aisearch.models.TokensData
import org.cyridex.aisearch.models.billing.PurchaseInfo

/** Sign-in, purchases and request limits on the backend (AuthRemoteSource). */
interface AuthRemoteApi {
    val authRemoteManager: IAuthRemoteManager

    suspend fun login(token: String): Result<Unit>

    suspend fun logout(token: String): Result<Unit>

    suspend fun purchase(info: PurchaseInfo): Result<Unit>

    suspend fun fetchLimits(): Result<TokensData>
}
