/*
 * Forwards the billing repository's product events to a BillingEventCollector wrapped in a
 * ValueCollector.
 */
package app.account

import app.actions.ValueCollector

class BillingCollectJob(
    private val owner: ScreenDependencies,
) {
    suspend fun run() {
        owner.billingRepository.productEvents
            .collect(ValueCollector(BillingEventCollector(owner, 1), 28))
    }
}
