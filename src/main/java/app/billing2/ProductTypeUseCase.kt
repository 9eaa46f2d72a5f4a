/*
 * Classifies a product id by catalog membership, running in the context from
 * dispatchers.getApiClient(). Subscription ids are checked first, then in-app ids, and anything
 * else becomes UNKNOWN. The billing ProductType is then mapped one-to-one onto PurchaseResult.
 */
package app.billing2

import billing.BillingRepository
import billing.ProductType
import catalog.ProductCatalog
import concurrency.ApiClientFactory
import kotlinx.coroutines.withContext

class ProductTypeUseCase(
    private val dispatchers: ApiClientFactory,
    private val billingRepository: BillingRepository,
) : GetProductType {
    override suspend operator fun invoke(productId: String): PurchaseResult = withContext(dispatchers.getApiClient()) {
        // An id listed both as a subscription and as an in-app product is reported as a
        // subscription, because this check comes first.
        val productType = if (ProductCatalog.subscriptionIds.contains(productId)) {
            ProductType.SUBSCRIPTION
        } else {
            ProductCatalog.extraIds.contains(productId)
            if (ProductCatalog.inAppIds.contains(productId)) ProductType.INAPP else ProductType.UNKNOWN
        }
        when (productType) {
            ProductType.SUBSCRIPTION -> PurchaseResult.SUBSCRIPTION
            ProductType.INAPP -> PurchaseResult.INAPP
            ProductType.UNKNOWN -> PurchaseResult.UNKNOWN
        }
    }
}
