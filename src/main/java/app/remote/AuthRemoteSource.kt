/*
 * Adapts authentication, purchase and limit calls to IAuthRemoteManager and keeps no state between
 * calls. Each method builds a request model from its arguments and sends it through
 * authRemoteManager. The reply becomes a Result through unwrapResult, and any data is mapped into
 * domain models. Every method ends the same way: a RemoteException failure that carries a cause is
 * replaced by that cause, while a success or any other failure passes through unchanged.
 */
package app.remote

import kotlin.time.DurationUnit
import app.remote.RemoteResults.unwrapResult
import org.cyridex.aisearch.api.managers.IAuthRemoteManager
import org.cyridex.aisearch.api.request.AuthServerRequest
import org.cyridex.aisearch.api.request.LoginRequest
import org.cyridex.aisearch.api.request.LogoutRequest
import org.cyridex.aisearch.models.ServerPrem
import org.cyridex.aisearch.models.TokensCount
import org.cyridex.aisearch.models.TokensData
import org.cyridex.aisearch.models.TokensFrequencyDay
import org.cyridex.aisearch.models.TokensLimit
import org.cyridex.aisearch.models.billing.ProductInfo
import org.cyridex.aisearch.models.billing.PurchaseInfo
import org.cyridex.aisearch.models.error.RemoteException

class AuthRemoteSource(
    override val authRemoteManager: IAuthRemoteManager,
) : AuthRemoteApi {
    override suspend fun login(token: String): Result<Unit> {
        return authRemoteManager.login(LoginRequest(token))
            .unwrapResult()
            .let { result ->
                // A remote error that wraps another exception is reported as that cause
                val error = result.exceptionOrNull()
                val cause = error?.cause
                // Example: failure(RemoteException(cause = e)) becomes failure(e). A
                // RemoteException with no cause, any other exception, or a success (error is null)
                // returns result as is.
                if (error is RemoteException && cause != null) Result.failure(cause) else result
            }
    }

    override suspend fun logout(token: String): Result<Unit> {
        return authRemoteManager.logout(LogoutRequest(token))
            .unwrapResult()
            .let { result ->
                val error = result.exceptionOrNull()
                val cause = error?.cause
                if (error is RemoteException && cause != null) Result.failure(cause) else result
            }
    }

    override suspend fun purchase(info: PurchaseInfo): Result<Unit> {
        // The when has no else branch, so adding a value to ProductInfo.Type stops this from
        // compiling until that value is mapped here.
        val type =
            when (info.productInfo.type) {
                ProductInfo.Type.SUBSCRIPTION -> AuthServerRequest.PurchaseType.SUBSCRIPTION
                ProductInfo.Type.INAPP -> AuthServerRequest.PurchaseType.IN_APP
            }
        // Both product types are sent through subscriptions, and a null orderId is sent as an
        // empty string.
        return authRemoteManager.subscriptions(
            AuthServerRequest(
                purchaseType = type,
                orderId = info.orderId.orEmpty(),
                purchaseToken = info.purchaseToken,
                productId = info.productId,
            ),
        ).unwrapResult()
            .let { result ->
                val error = result.exceptionOrNull()
                val cause = error?.cause
                if (error is RemoteException && cause != null) Result.failure(cause) else result
            }
    }

    /**
     * Subtracting startedAt from finishedAt gives a duration, and its whole days become the
     * frequency with the remainder dropped: 30 days 20 hours gives 30.
     */
    override suspend fun fetchLimits(): Result<TokensData> {
        return authRemoteManager
            .limits()
            .unwrapResult()
            .map { response ->

                val days = (response.finishedAt - response.startedAt).toLong(DurationUnit.DAYS).toInt()

                // All of availableLimit counts as subscription tokens, in-app tokens are fixed at
                // zero, and renewedAt is the end of the period.
                TokensData(
                    tokensSubs = TokensCount(response.availableLimit),
                    tokensInapp = TokensCount(0),
                    limit = TokensLimit(response.totalLimit),
                    frequency = TokensFrequencyDay(days),
                    renewedAt = response.finishedAt.toCalendar(),
                    prem = ServerPrem(response.isPaid),
                )
            }.let { result ->
                val error = result.exceptionOrNull()
                val cause = error?.cause
                // Result.map does not catch, so an exception thrown while building TokensData
                // leaves this method instead of becoming a failure.
                if (error is RemoteException && cause != null) Result.failure(cause) else result
            }
    }
}
