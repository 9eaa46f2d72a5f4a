package managers

import app.auth.BillingObserver
import app.auth.BillingStore
import app.scope.AppsflyerStore
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Follows the purchases that billing reports (BillingObserver over BillingStore), and for the user
 * (app.account.AppStateObserver: refreshed at each app state, a purchase made outside the app notified).
 */
class SubscriptionManager(
    val scopeProvider: AppsflyerStore,
    private val billingStore: BillingStore,
    private val purchaseObserver: app.account.AppStateObserver,
) {
    suspend fun observePurchases() = coroutineScope {
        launch { purchaseObserver.observe() }
        BillingObserver(billingStore).observe()
    }
}
