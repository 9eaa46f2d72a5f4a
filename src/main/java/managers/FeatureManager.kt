package managers

import app.actions.ActionDispatcher2
import app.auth.BillingStore
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.billing.PremiumState

/**
 * Keeps the limited-events cohort up to date: a paying user gets every event, any other state
 * reads or draws the cohort (ActionDispatcher2 kind 13).
 */
class FeatureManager(
    val repository: FeatureRepository,
    private val billingStore: BillingStore,
) {
    fun start() {
        repository.scopeProvider.scope().launch {
            billingStore.premiumFlow
                .map { it is PremiumState.Premium }
                .collect(ActionDispatcher2(repository, 13))
        }
    }
}
