/*
 * Combines the models config, the selected config and the premium token state, and reruns
 * ModelSelectionLoader on every emission from any of them.
 */
package app.chat.attach

import app.actions.FlowCollectorImpl
import kotlinx.coroutines.flow.combine

class StartFlowsCollector(
    private val viewModel: ModelsViewModel
) {
    suspend fun start() {
        val modelSelector = viewModel.modelInteractor
        val tokensFlow = viewModel.premiumInteractor.tokensFlowSource
        // combine waits until all three flows have emitted at least once.
        combine(
            modelSelector.getModelsConfig(),
            modelSelector.selectedConfig,
            FlowCollectorImpl(tokensFlow, 12)
        ) { config, selected, state ->
            ModelSelectionLoader(viewModel).load(config, selected, state as org.cyridex.aisearch.models.billing.PremiumState)
        }.collect { }
    }
}
