package app.chat.attach

import app.account.AuthEvent
import app.account.ModelSelector
import app.account.PremiumDispatchProvider
import app.account.SettingsEvent
import app.account.modeFlow
import app.account.modelNameFlow
import app.account.offlineModelNameFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import org.cyridex.aisearch.models.ModelSelectedConfig
import org.cyridex.aisearch.models.ModelsConfig

// The names StartFlowsCollector reads the models view model's interactors by.

/** The premium state the premium interactor (PremiumDispatchProvider) maps its flag from. */
val AuthEvent.tokensFlowSource: StateFlow<Any?>
    get() = (this as PremiumDispatchProvider).premiumRepository.premiumFlow

/** The models config ModelSelector publishes. */
fun SettingsEvent.getModelsConfig(): StateFlow<ModelsConfig> = (this as ModelSelector).modelsConfigFlow

/** The stored mode with the model stored for each mode. */
val SettingsEvent.selectedConfig: Flow<ModelSelectedConfig>
    get() = with((this as ModelSelector).modelRepository) {
        combine(modeFlow, modelNameFlow, offlineModelNameFlow) { mode, webSearch, offline ->
            ModelSelectedConfig(mode, webSearch, offline)
        }
    }
