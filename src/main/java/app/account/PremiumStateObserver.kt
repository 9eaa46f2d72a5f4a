/*
 * A FlowCollector of PremiumState whose emit matches Premium, NoPremium and Undefined and does
 * nothing for any of them.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.billing.PremiumState

class PremiumStateObserver(
    val viewModel: TokensSyncManager,
) : FlowCollector<PremiumState> {
    override suspend fun emit(value: PremiumState) {
        // Neither premium state triggers any work here.
        when (value) {
            is PremiumState.Premium -> Unit

            PremiumState.NoPremium -> Unit

            PremiumState.Undefined -> Unit
        }
    }
}
