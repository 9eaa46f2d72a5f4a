/*
 * Reads the chosen model mode and the saved and default model names from the app data store. Modes
 * are stored as an index into ModelMode.entries. Names are stored as JSON text that parseModelName
 * decodes with the injected jsonMapper.
 */
package app.preferences

import H9.c_2
import app.remote.toModelName
import app.ui.util.ComposeUtils2
import datastore.AppDataStore
import org.cyridex.aisearch.api.response.ModelNameResponse
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName
import serialization.BannerUrlBuilder
import storage.OnboardingSaver

class ModelSettingsRepository(dataStore: AppDataStore, override val jsonMapper: c_2) :
    OnboardingSaver(dataStore, 1), ModelSettings {
    override suspend fun getMode(): ModelMode {
        // A missing value becomes index 0, which gives the first entry. An index outside the
        // entries, such as 99, gives null from getOrNull, so the result is WEB_SEARCH.
        val integer = read(dataStore, savedModelModeKey) as Int?
        return ModelMode.entries.getOrNull(integer ?: 0) ?: ModelMode.WEB_SEARCH
    }

    override suspend fun getSavedModelName(): ModelName {
        // Uses the same parsing as getDefaultModelName but reads a different key.
        return parseModelName(read(dataStore, savedModelNameKey) as String?)
    }

    override suspend fun getDefaultModelName(): ModelName {
        return parseModelName(read(dataStore, defaultModelNameKey) as String?)
    }

    // Missing or unparsable JSON falls back to ModelName.UNKNOWN.
    fun parseModelName(json: String?): ModelName {
        // runCatching catches the NullPointerException thrown for null input and any decoding
        // exception, and getOrNull turns either into null.
        val response = runCatching {
            json?.let {
                jsonMapper.decodeFromString(
                    BannerUrlBuilder.serializerFor(jsonMapper.serializersModule, ModelNameResponse::class),
                    it,
                )
            } ?: throw NullPointerException("json is null")
        }.getOrNull() as ModelNameResponse?
        return response?.let { it.toModelName() } ?: ModelName.UNKNOWN
    }

    companion object {
        val modeKey = ComposeUtils2.toNameValue("m_c")
        /**
         * This is the same key object as modeKey, so both names address one stored entry.
         */
        val MODELS_CONFIG_KEY = modeKey
        /**
         * This key is built with nameFromText, unlike the others, and its value is read as Int.
         */
        val savedModelModeKey = ComposeUtils2.nameFromText("s_m_m")
        val defaultModelNameKey = ComposeUtils2.toNameValue("s_m_n")
        val savedModelNameKey = ComposeUtils2.toNameValue("s_m_n_o")
    }
}
