/*
 * Collects remote config emissions for a ModelSelector in one of two modes, chosen by index. With
 * index 0, each emission, whatever its value, triggers a fresh read of the models configuration
 * JSON from remote config. That JSON is parsed, converted back into its response form and written
 * as a JSON string to the model settings data store. With any other index, each emission is taken
 * as a ModelsConfig and published to the selector's field and state.
 */
package app.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.serializer
import app.datastore.writeString
import app.preferences.ModelSettingsRepository
import app.remote.ModelMappers
import app.remote.RemoteConfigSource
import org.cyridex.aisearch.api.response.ModelsConfigResponse
import org.cyridex.aisearch.models.ModelsConfig

// Classes: [app.account.ModelsConfigSaver]
class ModelsConfigSaver(private val owner: ModelSelector, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Index 0 re-reads the models configuration from remote config and stores it; any other index publishes the collected config.
        when (this.index) {
            0 -> {
                val remoteConfigSource = owner.remoteConfigRepository.remoteConfigSource as RemoteConfigSource
                val json = remoteConfigSource.json
                val jsonString = remoteConfigSource.remoteConfig.getString("andr_models_configuration_2")

                // Any decode failure yields null here, including a thrown exception, and selects
                // ModelsConfig.defaultConfig below, so a bad or missing remote value still stores
                // a full configuration.
                val parsedConfig = runCatching {
                    json.decodeFromString(json.serializersModule.serializer<ModelsConfigResponse>(), jsonString)
                        ?: throw NullPointerException("json is null")
                }.getOrNull()

                val model = if (parsedConfig != null) {
                    ModelMappers.toModelsConfig(parsedConfig)
                } else {
                    ModelsConfig.defaultConfig
                }

                val settings = owner.modelSettings.settingsRepository as ModelSettingsRepository
                val settingsJson = settings.json

                // Each model list is mapped item by item back to ModelItem in its original order,
                // keeping the pro flag and converting the name with toModelNameResponse.
                val onlineList = model.modelsWebSearch
                val online = onlineList.map { item ->
                    ModelsConfigResponse.ModelItem(
                        ModelMappers.toModelNameResponse(item.name),
                        item.pro
                    )
                }

                val offlineList = model.modelsOffline
                val offline = offlineList.map { item2 ->
                    ModelsConfigResponse.ModelItem(
                        ModelMappers.toModelNameResponse(item2.name),
                        item2.pro
                    )
                }

                val defaultWebSearch = model.modelDefaultWebSearch
                // Null defaults stay null instead of being converted; the same rule applies to the
                // web search, offline and after-purchase defaults.
                val webDefault = if (defaultWebSearch == null) {
                    null
                } else {
                    ModelMappers.toModelNameResponse(defaultWebSearch)
                }

                val defaultOffline = model.modelDefaultOffline
                val offlineDefault = if (defaultOffline == null) {
                    null
                } else {
                    ModelMappers.toModelNameResponse(defaultOffline)
                }

                val afterPurchaseModel = model.modelNameAfterPurchaseOnboarding
                val afterPurchase = if (afterPurchaseModel == null) {
                    null
                } else {
                    ModelMappers.toModelNameResponse(afterPurchaseModel)
                }

                val cfg = ModelsConfigResponse(
                    online,
                    offline,
                    webDefault,
                    offlineDefault,
                    afterPurchase
                )

                // If encoding fails, serialized is left null, and that null is what gets passed to
                // writeString.
                val serialized = runCatching {
                    settingsJson.encodeToString(settingsJson.serializersModule.serializer<ModelsConfigResponse>(), cfg)
                }.getOrNull()

                writeString(settings.dataStore, ModelSettingsRepository.MODELS_CONFIG_KEY, serialized)
            }
            else -> {
                // The cast throws ClassCastException for any emitted value that is not a
                // ModelsConfig, and the plain field is updated before the state value.
                val newConfig = value as ModelsConfig
                this.owner.modelsConfig = newConfig
                this.owner.modelsConfigState.value = newConfig
            }
        }
    }
}
