/*
 * Starts a store purchase for a product id and maps the billing status to a PurchaseOutcome.
 * Subscription ids go through storeConnector.subscribe and in-app ids through
 * storeConnector.purchase, and ids in neither list fail at once. Both store paths are throttled by
 * the one lastPurchaseAttemptAt timestamp kept on the repository. A successful subscribe records
 * the id as pendingSubscriptionId, while a failed one clears it.
 */
package app.billing2

import android.os.SystemClock
import billing.BillingRepository
import billing.PurchaseStatus
import catalog.ProductCatalog
import concurrency.ApiClientFactory
import kotlinx.coroutines.withContext
import repository.BillingRepositoryImpl

class PurchaseUseCase(
    private val dispatchers: ApiClientFactory,
    private val billingRepository: BillingRepository,
) : PurchaseProduct {
    override suspend operator fun invoke(productId: String): PurchaseOutcome = withContext(dispatchers.getApiClient()) {
        val repository = billingRepository as BillingRepositoryImpl
        val storeConnector = repository.storeConnector
        val status = if (ProductCatalog.subscriptionIds.contains(productId)) {
            // Attempts closer than one second to the previous one are rejected.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Example: if the previous attempt was at 5000 ms, a call at 5800 gives 6000 > 5800
            // and is rejected without moving the timestamp, while a call at 6000 goes ahead.
            // Because both branches share this timestamp, a subscription attempt also blocks an
            // in-app attempt made within the same second.
            if (repository.lastPurchaseAttemptAt + 1000L > elapsedRealtime) {
                PurchaseStatus.UNAVAILABLE
            } else {
                // The timestamp is set before the store call, so even a failed attempt starts a
                // new one-second window.
                repository.lastPurchaseAttemptAt = elapsedRealtime
                if (storeConnector.subscribe(productId)) {
                    repository.pendingSubscriptionId = productId
                    PurchaseStatus.SUCCESS
                } else {
                    repository.pendingSubscriptionId = null
                    PurchaseStatus.FAILURE
                }
            }
        } else {
            ProductCatalog.extraIds.contains(productId)
            if (ProductCatalog.inAppIds.contains(productId)) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (repository.lastPurchaseAttemptAt + 1000L > elapsedRealtime) {
                    PurchaseStatus.UNAVAILABLE
                } else {
                    repository.lastPurchaseAttemptAt = elapsedRealtime
                    if (storeConnector.purchase(productId)) PurchaseStatus.SUCCESS else PurchaseStatus.FAILURE
                }
            } else {
                // Ids that appear in neither list leave the timestamp unchanged.
                PurchaseStatus.FAILURE
            }
        }
        when (status) {
            PurchaseStatus.UNAVAILABLE -> PurchaseOutcome.UNAVAILABLE
            PurchaseStatus.FAILURE -> PurchaseOutcome.FAILURE
            PurchaseStatus.SUCCESS -> PurchaseOutcome.SUCCESS
        }
    }
}
