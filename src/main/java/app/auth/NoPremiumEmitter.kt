/*
 * Emits PremiumState.NoPremium into the billing store's premium state.
 */
package app.auth

import org.cyridex.aisearch.models.billing.PremiumState

class NoPremiumEmitter(private val store: BillingStore) {
    suspend fun emit() {
        with(store) {
            premiumState.emit(PremiumState.NoPremium)
        }
    }
}
