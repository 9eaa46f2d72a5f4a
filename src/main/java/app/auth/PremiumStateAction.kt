/*
 * Publishes a purchase as premium, as the selected product and as a purchase event, in that order.
 * A single converted purchase info is shared by all three emissions.
 */
package app.auth

import app.billing.PurchaseRecord
import org.cyridex.aisearch.models.billing.PremiumState

internal class PremiumStateAction(
    private val store: BillingStore,
    private val purchase: PurchaseRecord,
) {

    suspend fun run() {
        val purchaseInfo = store.toPurchaseInfo(purchase)
        val details = PremiumState.Premium(
            purchaseInfo = purchaseInfo,
            productInfo = BillingStore.toProductInfo(purchase.product)
        )
        store.premiumState.emit(details)
        store.selectedProductState.emit(purchaseInfo)
        store.purchaseEvents.emit(purchaseInfo)
    }
}
