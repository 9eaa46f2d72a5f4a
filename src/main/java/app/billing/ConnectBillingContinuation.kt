/*
 * Suspending block that, when invoked with any scope, asks the billing manager to query purchase
 * history.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

internal class ConnectBillingContinuation(
    private val billingManager: BillingManager,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    billingManager.queryPurchaseHistory()
    }
}
