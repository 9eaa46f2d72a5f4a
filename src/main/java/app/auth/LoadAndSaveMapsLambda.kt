/*
 * Collects product details for the pending group and then the subscription group, emitting each
 * resulting map into the matching billing-store state.
 */
package app.auth

import app.products.ProductGroups
import app.purchases.PurchaseEntry

class LoadAndSaveMapsLambda(
    private val syncer: ProductInfoCollector,
    private val map: LinkedHashMap<String, PurchaseEntry?>,
    private val repository: BillingStore
) {
    suspend operator fun invoke() {
        val pendingDto = ProductGroups.pendingProductIds
        syncer.collectProducts(pendingDto, map) { productsMap ->
            repository.pendingPurchasesState.emit(productsMap)
        }
        // This runs only after the pending collection above has returned.
        val subsDto = ProductGroups.subscriptionProductIds
        syncer.collectProducts(subsDto, map) { productsMap ->
            repository.subscriptionsState.emit(productsMap)
        }
    }
}
