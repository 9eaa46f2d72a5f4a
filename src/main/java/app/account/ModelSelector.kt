/*
 * Keeps the models config and the selected model for the current mode, persisting the mode and
 * model names through the model preferences. On construction it launches three coroutines on the
 * shared scope: ModelsConfigObserver, PurchaseFlowCollector and SyncFirstLaunchJob. The web search
 * and offline modes are stored under separate names, so selecting a model in one mode leaves the
 * other mode's choice untouched. The config is held both as a state flow and as a plain variable,
 * and both start from the default config.
 */
package app.account

import app.auth.FirstLaunchRepository
import app.auth.ModelNamePrefs
import app.billing.BillingRepository
import app.billing.NetworkMonitor
import app.billing.RemoteConfigRepository
import app.scope.AppsflyerStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.ModelsConfig
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName

class ModelSelector(
    scopesProvider: AppsflyerStore,
    val modelRepository: ModelNamePrefs,
    val remoteConfigRepository: RemoteConfigRepository,
    val firstLaunchRepository: FirstLaunchRepository,
    val premiumRepository: NetworkMonitor,
    val billingRepository: BillingRepository,
) : SettingsEvent {
    val modelsConfigMutableState =
        MutableStateFlow<ModelsConfig>(ModelsConfig.defaultConfig)
    val modelsConfigFlow = modelsConfigMutableState.asStateFlow()

    // Follows the model name stored for whichever mode is currently selected.
    @OptIn(ExperimentalCoroutinesApi::class)
    val selectedModelFlow = modelRepository.modeFlow.flatMapLatest { mode ->
        when (mode) {
            ModelMode.WEB_SEARCH -> modelRepository.modelNameFlow
            ModelMode.OFFLINE -> modelRepository.offlineModelNameFlow
        }
    }

    var modelsConfig: ModelsConfig = ModelsConfig.defaultConfig

    var activeJob: Job? = null

    init {
        scopesProvider.scope.launch {
            ModelsConfigObserver(this@ModelSelector).observe()
        }
        scopesProvider.scope.launch {
            PurchaseFlowCollector(this@ModelSelector).invoke(this)
        }
        // Fields are set before init runs, so activeJob is still null here, the sync job is
        // launched and its Job is kept in activeJob.
        activeJob?.takeIf { it.isActive } ?: run {
            activeJob = scopesProvider.scope.launch {
                SyncFirstLaunchJob(this@ModelSelector)()
            }
        }
    }

    suspend fun saveMode(mode: ModelMode) {
        modelRepository.setMode(mode)
    }

    suspend fun applyMode(mode: ModelMode, name: ModelName) {
        when (mode) {
            ModelMode.WEB_SEARCH -> modelRepository.saveModelName(name)
            ModelMode.OFFLINE -> modelRepository.saveOfflineModelName(name)
        }
    }

    /**
     * Reads the mode first so the name goes to that mode's slot; for example, in OFFLINE it is
     * saved as the offline model name.
     */
    suspend fun selectModel(name: ModelName) {
        val mode = modelRepository.getMode()
        applyMode(mode, name)
    }

    /**
     * Switches WEB_SEARCH to OFFLINE and back and persists the result without changing either
     * stored model name.
     */
    suspend fun toggleMode() {
        val mode = modelRepository.getMode()
        val newMode = when (mode) {
            ModelMode.WEB_SEARCH -> ModelMode.OFFLINE
            ModelMode.OFFLINE -> ModelMode.WEB_SEARCH
        }
        saveMode(newMode)
    }
}
