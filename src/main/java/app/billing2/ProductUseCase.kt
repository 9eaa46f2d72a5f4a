package app.billing2

import billing.BillingRepository
import concurrency.ApiClientFactory

/**
 * Has no body of its own and only stores the dispatcher factory and the billing repository.
 */
class ProductUseCase(
    private val dispatchers: ApiClientFactory,
    private val billingRepository: BillingRepository,
) : LoadProducts
