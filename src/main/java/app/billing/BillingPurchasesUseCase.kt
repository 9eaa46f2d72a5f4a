package app.billing

import app.auth.BillingStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import org.cyridex.aisearch.models.billing.ProductInfo
import org.cyridex.aisearch.models.billing.PurchaseInfo

/** The new purchases the billing store reports, of one product type (subscriptions or in-app products). */
class BillingPurchasesUseCase(
    private val billingStore: BillingStore,
    private val type: ProductInfo.Type,
) : CollectPurchaseSubscriptionUseCase, CollectPurchaseInappProductUseCase {
    override fun invoke(): Flow<PurchaseInfo> =
        billingStore.purchaseEvents.filterIsInstance<PurchaseInfo>().filter { it.productInfo.type == type }
}
