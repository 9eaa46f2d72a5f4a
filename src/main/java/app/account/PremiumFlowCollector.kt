/*
 * Collects the Firebase flow holder into an AppStateCollector that hands values to an
 * AnalyticsPropertyUpdater built with 8.
 */
package app.account

import app.auth.AppStateCollector

class PremiumFlowCollector(
    private val viewModel: AccountViewModel,
) {
    suspend fun collectPremium() {
        viewModel.firebase.flowHolder.collect(
            AppStateCollector(
                AnalyticsPropertyUpdater(viewModel, 8),
                4,
            ),
        )
    }
}
