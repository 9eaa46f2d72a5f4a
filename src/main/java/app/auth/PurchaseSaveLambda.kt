/*
 * Converts a purchase record through the store and emits it as a restore event.
 */
package app.auth

import app.billing.PurchaseRecord

class PurchaseSaveLambda(
    private val repository: BillingStore,
    private val purchase: PurchaseRecord
) {
    suspend operator fun invoke() {
        repository.restoreEvents.emit(repository.toPurchaseInfo(purchase))
    }
}
