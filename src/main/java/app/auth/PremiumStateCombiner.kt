/*
 * Resolves the current premium state: an Undefined state falls back to the stored purchase flag,
 * while a decided state is written back as that flag and passed through unchanged. invoke unpacks
 * the combine array by position, so the order and types of the combined flows must match or the
 * casts throw.
 */
package app.auth

import datastore.OnboardingSaver
import app.preferences.BillingPrefs
import org.cyridex.aisearch.models.billing.PremiumState

class PremiumStateCombiner(private val store: BillingStore) : suspend (Array<Any?>) -> Any? {
    /** The combine transform of BillingStore.premiumFlow: (state, stored premium flag, debug flag). */
    override suspend fun invoke(values: Array<Any?>): Any? =
        combine(values[0] as PremiumState, values[1] as Boolean, values[2] as Boolean)

    suspend fun combine(
        state: PremiumState,
        purchased: Boolean,
        @Suppress("UNUSED_PARAMETER") extraFlag: Boolean
    ): PremiumState {
        return when (state) {
            // Example: Undefined with purchased=true gives Premium(null, null), carrying no
            // purchase or product details.
            PremiumState.Undefined -> if (purchased) {
                PremiumState.Premium(null, null)
            } else {
                PremiumState.NoPremium
            }

            else -> {
                // Persist whether the resolved state is premium
                with(store.billingLocalDataSource.billingPrefsDataSource as BillingPrefs) {
                    OnboardingSaver.writeValue(dataStore, BillingPrefs.isPremiumKey, state is PremiumState.Premium)
                }
                state
            }
        }
    }
}
