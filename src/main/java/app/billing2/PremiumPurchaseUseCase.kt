/*
 * Holds a dispatcher factory, a NetworkMonitor and the billing repository as a TokensStates and
 * declares no members of its own.
 */
package app.billing2

import billing.BillingRepository
import billing.NetworkMonitor
import concurrency.ApiClientFactory

class PremiumPurchaseUseCase(
    private val dispatchers: ApiClientFactory,
    private val premiumRepository: NetworkMonitor,
    private val billingRepository: BillingRepository,
) : TokensStates
