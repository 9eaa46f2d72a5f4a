package app.billing2

import app.scope.DispatchersProvider
import billing.BillingRepository
import concurrency.ApiClientFactory
import kotlinx.coroutines.withContext
import org.cyridex.aisearch.models.billing.ProductInfo
import repository.BillingRepositoryImpl

/**
 * Looks a product id up among the store products the billing repository has loaded.
 */
class ProductUseCase(
    val dispatchers: ApiClientFactory,
    private val billingRepository: BillingRepository,
) : LoadProducts {
    /** The form the Koin definition builds it in. */
    constructor(dispatchersProvider: DispatchersProvider, billingRepository: BillingRepository) :
        this(ApiClientFactory(dispatchersProvider), billingRepository)

    /** Null when the store has not given this product (yet). */
    override suspend fun load(productId: String): ProductInfo? = withContext(dispatchers.getApiClient()) {
        (billingRepository as BillingRepositoryImpl).productsFlow.value[productId]
    }
}
