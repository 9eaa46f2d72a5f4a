/*
 * Keeps handler lists for billing events and sends purchase records to the purchase handlers. Each
 * handler launches a coroutine on its repository's main scope that passes the converted record to
 * that repository's billing connection manager.
 */
package app.billing

import kotlinx.coroutines.launch
import products.ProductIds
import purchases.PurchaseRecord
import app.auth.BillingObserver
import app.auth.ProductInfoCollector
import store.PurchaseHandler

class PurchaseUpdateDispatcher {

    val purchaseHandlers = ArrayList<ProductInfoCollector>()

    val subscriptionHandlers = ArrayList<ProductInfoCollector>()

    val restoreHandlers = ArrayList<PurchaseHandler>()

    val acknowledgeHandlers = ArrayList<BillingObserver>()

    val errorHandlers = ArrayList<PurchaseHandler>()

    fun disposeAll() = acknowledgeHandlers.forEach { it.dispose() }

    fun dispatchPurchase(purchaseInfo: PurchaseRecord) {
        purchaseHandlers.forEach { handler ->
            when {
                // Checked for each handler: an excluded or non-in-app id reaches no handler, while
                // an accepted record launches once per registered handler.
                purchaseInfo.productId in ProductIds.excludedIds || purchaseInfo.productId !in ProductIds.inAppIds -> Unit
                else -> {
                    val storefront = handler.repository

                    storefront.scopesProvider.main.launch {
                        storefront.billingConnectionManager.handlePurchase(storefront.toPurchaseInfo(purchaseInfo))
                    }
                }
            }
        }
    }
}
