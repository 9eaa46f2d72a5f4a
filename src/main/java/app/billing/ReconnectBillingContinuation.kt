/*
 * Suspending block that, when invoked with any scope, asks the billing manager to query active
 * purchases.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

internal class ReconnectBillingContinuation(
    private val billingManager: BillingManager,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    billingManager.queryActivePurchases()
    }
}
