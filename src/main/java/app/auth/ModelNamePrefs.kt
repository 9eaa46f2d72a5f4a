/*
 * Stores the chosen model name as JSON under ModelSettings' default-model key.
 */
package app.auth

import app.datastore.PrefsDataSource
import app.preferences.ModelSettings
import app.preferences.ModelSettingsRepository
import app.remote.toModelNameResponse
import kotlinx.serialization.encodeToString
import org.cyridex.aisearch.models.conversation.ModelName

class ModelNamePrefs(
    val modelPrefs: ModelSettingsRepository,
) {

    /**
     * Requires modelPrefs to be a ModelSettings; if encoding fails, runCatching yields null and
     * that null is what putValue receives.
     */
    suspend fun save(modelName: ModelName) = with(modelPrefs as ModelSettings) {
        val response = modelName.toModelNameResponse()
        (runCatching { jsonMapper.encodeToString(response) }.getOrNull())
            .let { PrefsDataSource.putValue(dataStore, ModelSettings.defaultModelNameKey, it) }
        // Makes save return Unit rather than putValue's result.
        Unit
    }
}
