/*
 * Emits a Premium state built from one purchase record, with purchase info from the store's
 * toPurchaseInfo and product info from the record's product.
 */
package app.auth

import app.purchases.PurchaseRecord
import org.cyridex.aisearch.models.billing.PremiumState

class PremiumGrantEmitter(
    private val store: BillingStore,
    private val purchaseRecord: PurchaseRecord
) {
    suspend fun emit() {
        with(store) {
            premiumState.emit(
                PremiumState.Premium(
                    toPurchaseInfo(purchaseRecord), BillingStore.toProductInfo(purchaseRecord.product)
                )
            )
        }
    }
}
