/*
 * Converts the purchase to purchase info and emits it on the store's errorState flow.
 */
package app.auth

import app.billing.PurchaseRecord

internal class PurchaseEmitAction(
    private val store: BillingStore,
    private val purchase: PurchaseRecord,
) {

    suspend fun run() {
        store.errorState.emit(store.toPurchaseInfo(purchase))
    }
}
