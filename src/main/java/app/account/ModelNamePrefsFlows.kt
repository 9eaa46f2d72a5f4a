package app.account

import app.auth.ModelNamePrefs

import app.datastore.PrefsDataSource
import app.preferences.ModelSettingsCollector
import app.preferences.ModelSettingsRepository
import app.remote.toModelNameResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.encodeToString
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName

// The mode and per-mode model names of ModelNamePrefs, as ModelSelector reads and writes them.
// The flows map each DataStore snapshot through ModelSettingsCollector (1 = mode, 2 = "s_m_n_o"
// name of the offline mode, 3 = "s_m_n" name that save() writes, the web-search mode's).

val ModelNamePrefs.preferences: ModelSettingsRepository get() = modelPrefs

@Suppress("UNCHECKED_CAST")
private fun <T> ModelNamePrefs.settingFlow(case: Int): Flow<T> = flow {
    modelPrefs.dataStore.data.collect(ModelSettingsCollector(this as FlowCollector<Any>, modelPrefs, case))
}

val ModelNamePrefs.modeFlow: Flow<ModelMode> get() = settingFlow(1)

val ModelNamePrefs.offlineModelNameFlow: Flow<ModelName> get() = settingFlow(2)

val ModelNamePrefs.modelNameFlow: Flow<ModelName> get() = settingFlow(3)

suspend fun ModelNamePrefs.setMode(mode: ModelMode) =
    PrefsDataSource.putValue(modelPrefs.dataStore, ModelSettingsRepository.savedModelModeKey, mode.ordinal)

suspend fun ModelNamePrefs.saveModelName(name: ModelName) = save(name)

suspend fun ModelNamePrefs.saveOfflineModelName(name: ModelName) {
    val json = runCatching { modelPrefs.jsonMapper.encodeToString(name.toModelNameResponse()) }.getOrNull()
    PrefsDataSource.putValue(modelPrefs.dataStore, ModelSettingsRepository.savedModelNameKey, json)
}
