/*
 * Syncs purchases with Qonversion, then publishes a Premium state and a product event for one
 * purchase record.
 */
package app.auth

import app.purchases.PurchaseRecord
import com.qonversion.android.sdk.Qonversion
import org.cyridex.aisearch.models.billing.PremiumState

class PurchaseSyncer(
    private val store: BillingStore,
    private val purchaseRecord: PurchaseRecord,
) {
    suspend fun sync() {
        with(store) {
            Qonversion.shared.syncPurchases()
            // isNewPurchase is true only when this record's product id equals lastProductId, which
            // is then cleared, so a second sync reports false.
            val purchaseInfo = toPurchaseInfo(purchaseRecord).copy(
                isNewPurchase = lastProductId == purchaseRecord.productId
            )
            lastProductId = null
            val premiumState = PremiumState.Premium(
                purchaseInfo, BillingStore.toProductInfo(purchaseRecord.product)
            )
            store.premiumState.emit(premiumState)

            productEvents.emit(purchaseInfo)
        }
    }
}
