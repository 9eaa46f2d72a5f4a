/*
 * Forwards each auth and billing call to the remote API and returns its Result unchanged.
 */
package app.auth

import app.collectors.AuthDependencies
import app.remote.AuthRemoteApi
import org.cyridex.aisearch.models.TokensData
import org.cyridex.aisearch.models.billing.PurchaseInfo

class AuthRepository(
    val authLocalDataSource: AuthDependencies,
    val authRemoteDataSource: AuthRemoteApi
) {
    /**
     * Token data comes from the remote fetchLimits call.
     */
    suspend fun fetchToken(): Result<TokensData> {
        return authRemoteDataSource.fetchLimits()
    }

    /**
     * Sends the key to the remote login call.
     */
    suspend fun fetchAuthByKey(key: String): Result<Unit> {
        return authRemoteDataSource.login(key)
    }

    /**
     * Sends the token to the remote logout call.
     */
    suspend fun fetchUserByKey(token: String): Result<Unit> {
        return authRemoteDataSource.logout(token)
    }

    suspend fun validatePurchase(purchase: PurchaseInfo): Result<Unit> {
        return authRemoteDataSource.purchase(purchase)
    }
}
