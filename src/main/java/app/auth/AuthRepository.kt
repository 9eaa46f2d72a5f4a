package app.auth

import app.collectors.AuthDependencies
import app.remote.AuthRemoteApi
import org.cyridex.aisearch.models.billing.PurchaseInfo

/**
 * Each method forwards to the remote API and returns its Result as is, with no caching or retry
 * here.
 */
class AuthRepository(
    private val authLocalDataSource: AuthDependencies,
    private val authRemoteDataSource: AuthRemoteApi
) {
    suspend fun fetchToken(): Result<KeyState> {
        return authRemoteDataSource.fetchToken()
    }

    suspend fun fetchAuthByKey(key: String): Result<AuthX> {
        return authRemoteDataSource.fetchAuthByKey(key)
    }

    suspend fun fetchUserByKey(token: String): Result<UserX> {
        return authRemoteDataSource.fetchUserByKey(token)
    }

    suspend fun validatePurchase(purchase: PurchaseInfo): Result<BillingRestoreStatus> {
        return authRemoteDataSource.validatePurchase(purchase)
    }
}
