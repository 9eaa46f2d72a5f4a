/*
 * Collects the account view model's config flow into an AppStateCollector that hands values to an
 * AnalyticsPropertyUpdater built with 7; configSource must be a ConfigFlowSource.
 */
package app.account

import app.auth.AppStateCollector

class ConfigCollector(
    private val viewModel: AccountViewModel,
) {
    suspend fun collectConfig() {
        (viewModel.configSource as ConfigFlowSource).flow.collect(
            AppStateCollector(
                AnalyticsPropertyUpdater(viewModel, 7),
                4,
            ),
        )
    }
}
