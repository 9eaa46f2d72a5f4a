/*
 * Emits the whole product map, each purchase entry converted to ProductInfo under its original
 * key, into the store's products state.
 */
package app.auth

import app.purchases.PurchaseEntry

class ProductMapEmitter(
    private val store: BillingStore,
    private val productMap: LinkedHashMap<String, PurchaseEntry>
) {
    suspend fun emit() {
        with(store) {
            productsState.emit(productMap.mapValues { BillingStore.toProductInfo(it.value) })
        }
    }
}
