/*
 * Turns each DataStore Preferences snapshot into one model setting, chosen by the fixed case
 * number, and forwards it untyped to the delegate collector. Whoever collects the delegate must
 * cast to the type of that case.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import app.remote.toModelsConfig
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.api.response.ModelsConfigResponse
import org.cyridex.aisearch.models.ModelsConfig
import org.cyridex.aisearch.models.conversation.ModelMode

/**
 * Maps each [Preferences] snapshot to the model setting selected by [case] and emits it to [delegate].
 */
internal class ModelSettingsCollector(
	private val delegate: FlowCollector<Any>,
	private val settings: ModelSettingsRepository,
	private val case: Int
) : FlowCollector<Preferences> {

	private fun getMapper(prefs: Preferences, case: Int): Any = when (case) {
		0 -> {
			val modeConfigJson = prefs[ModelSettingsRepository.modeKey]
			// A missing JSON string and a parse failure both end in a null response here, so case
			// 0 falls back to ModelsConfig.defaultConfig.
			val modelResponse = runCatching {
				modeConfigJson?.let { settings.jsonMapper.decodeFromString<ModelsConfigResponse>(it) }
					?: throw NullPointerException("json is null")
			}.getOrNull()

			modelResponse?.toModelsConfig() ?: ModelsConfig.defaultConfig
		}

		1 -> {
			val savedModelModeIndex = prefs[ModelSettingsRepository.savedModelModeKey]
			// A missing index reads as 0, which is the first entry; an index outside the entries,
			// such as -1, gives WEB_SEARCH.
			ModelMode.entries
				.getOrNull(savedModelModeIndex ?: 0)
				?: ModelMode.WEB_SEARCH
		}

		2 -> {
			val savedModelModeRawValue = prefs[ModelSettingsRepository.savedModelNameKey]
			settings.parseModelName(savedModelModeRawValue)
		}

		else -> {
			val savedProModelModeRawValue = prefs[ModelSettingsRepository.defaultModelNameKey]
			settings.parseModelName(savedProModelModeRawValue)
		}
	}

	override suspend fun emit(value: Preferences) {
		val mapper = getMapper(value, case)
		return delegate.emit(mapper)
	}
}
