/*
 * Emits the purchase info on errorState and then on purchaseEvents, converting the purchase once
 * and reusing that value for both.
 */
package app.auth

import app.billing.PurchaseRecord

internal class PurchaseUpdateAction(
    private val store: BillingStore,
    private val purchase: PurchaseRecord,
) {

    suspend fun run() {
        val purchaseInfo = store.toPurchaseInfo(purchase)
        store.errorState.emit(purchaseInfo)
        store.purchaseEvents.emit(purchaseInfo)
    }
}
