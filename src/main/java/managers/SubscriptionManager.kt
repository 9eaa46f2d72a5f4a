package managers

import app.auth.BillingObserver
import app.auth.BillingStore
import app.scope.AppsflyerStore

/** Follows the purchases that billing reports (BillingObserver over BillingStore). */
class SubscriptionManager(
    val scopeProvider: AppsflyerStore,
    private val billingStore: BillingStore,
) {
    suspend fun observePurchases() {
        BillingObserver(billingStore).observe()
    }
}
