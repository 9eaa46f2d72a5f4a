/*
 * Publishes a purchase as active premium on the store's premiumState, then as the selected
 * product; toPurchaseInfo is called separately for each emission.
 */
package app.auth

import app.billing.PurchaseRecord
import org.cyridex.aisearch.models.billing.PremiumState

internal class PremiumEmitAction(
    private val store: BillingStore,
    private val purchase: PurchaseRecord,
) {

    suspend fun run() {
        store.premiumState.emit(
            PremiumState.Premium(
                purchaseInfo = store.toPurchaseInfo(purchase),
                productInfo = BillingStore.toProductInfo(purchase.product)
            )
        )
        store.selectedProductState.emit(store.toPurchaseInfo(purchase))
    }
}
