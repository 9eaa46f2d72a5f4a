/*
 * Turns the models config, the saved selection and the premium state into UI state. It stops early
 * if the premium check fails. If a selection is pending, it saves that selection instead of
 * building lists. Otherwise it publishes web-search and offline model lists and sets the attach
 * state to the mode plus the first enabled model of the active list.
 */
package app.chat.attach

import androidx.lifecycle.viewModelScope
import app.ui.components3.ModeAndModelContainerUi
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.ModelSelectedConfig
import org.cyridex.aisearch.models.ModelsConfig
import org.cyridex.aisearch.models.billing.PremiumState
import org.cyridex.aisearch.models.conversation.ModelMode

class ModelSelectionLoader(
    private val viewModel: ModelsViewModel
) {
    suspend fun load(
        config: ModelsConfig,
        selected: ModelSelectedConfig,
        premiumState: PremiumState
    ) {
        // Only the Premium subtype counts; any other PremiumState is treated as non-premium.
        val isPremium = premiumState is PremiumState.Premium
        if (!viewModel.checkModelsPremium(config, selected, isPremium)) {
            return
        }
        val selectedModel = viewModel.selectedModel
        if (selectedModel != null) {
            // A pending selection is saved instead of rebuilding the lists
            viewModel.viewModelScope.launch {
                // saveModelSelection returns a function of a coroutine scope, which is invoked
                // here inside the launched coroutine.
                viewModel.saveModelSelection(selectedModel)(this)
            }
            return
        }
        val webSearch = viewModel.buildModelUiList(
            config.modelsWebSearch,
            selected.webSearch,
            isPremium
        )
        val offline = viewModel.buildModelUiList(
            config.modelsOffline,
            selected.offline,
            isPremium
        )
        val useWebSearch = selected.mode == ModelMode.WEB_SEARCH
        val containerUi = ModelsContainerUi(webSearch, offline, useWebSearch = useWebSearch)
        viewModel.modelsContainerState.value = containerUi
        val list = if (containerUi.useWebSearch) {
            containerUi.modelsWebSearch
        } else {
            containerUi.modelsOffline
        }
        // If no model in the active list is enabled, info is null.
        val info = list.firstOrNull { it.enabled }?.info
        viewModel.attachState.value = ModeAndModelContainerUi(useWebSearch, info)
    }
}
