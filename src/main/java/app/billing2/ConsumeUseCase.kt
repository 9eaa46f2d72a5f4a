/*
 * Holds a dispatcher factory and the billing repository as a ConsumeProduct and declares no
 * members of its own.
 */
package app.billing2

import billing.BillingRepository
import concurrency.ApiClientFactory

class ConsumeUseCase(
    private val dispatchers: ApiClientFactory,
    private val billingRepository: BillingRepository,
) : ConsumeProduct
