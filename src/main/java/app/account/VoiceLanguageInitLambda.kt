package app.account

import kotlinx.coroutines.CoroutineScope
import org.cyridex.aisearch.models.SelectedLang

/**
 * Keeps the voice-language list in step with the stored choice: the device-language item first
 * (enabled while no language is picked), then one item per language, enabled for the picked one.
 */
internal class VoiceLanguageInitLambda(
    private val manager: VoiceLanguageManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.voiceLangFlow.collect { value ->
            val selected = value as SelectedLang
            manager.languageState.value = listOf<FlagState>(EnabledFlagState(selected is SelectedLang.Device)) +
                manager.langRepository.langs.map { lang ->
                    LangConfig(lang, selected is SelectedLang.User && selected.lang == lang)
                }
        }
    }
}

/** The voice-language interactor the screens inject (bound as ErrorEvent): VoiceLanguageManager. */
typealias VoiceLanguageInteractor = ErrorEvent
