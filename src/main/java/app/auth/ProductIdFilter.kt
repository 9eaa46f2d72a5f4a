package app.auth

import app.products.ProductIds
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.billing.PurchaseInfo

class ProductIdFilter(
    downstream: FlowCollector<*>,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null or any non-PurchaseInfo value throws here.
        value as PurchaseInfo
        // The membership result is not used and nothing is forwarded downstream
        ProductIds.ids.contains(value.productId)
    }
}
