package app.account

import android.content.Intent
import android.content.res.Resources
import app.analytics.SubscriptionRepository
import app.auth.LangStateHolder
import app.auth.LangStore
import app.auth.ResourceTextProvider
import app.scope.AppsflyerStore
import app.speech.SpeechRecognitionController
import app.system.LocaleUpdater
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.Lang
import org.cyridex.aisearch.models.SelectedLang
import org.cyridex.aisearch.models.resources.ResTextName

internal class VoiceLanguageManager(
    val scopesProvider: AppsflyerStore,
    private val voiceInputManager: SpeechRecognitionController,
    private val localeManager: LocaleUpdater,
    val voiceLangRepository: LangStateHolder,
    internal val langRepository: LangStore,
    internal val resourcesRepository: ResourceTextProvider,
    val trackerStt: SubscriptionRepository,
) : VoiceLanguageInteractor {
    /**
     * Starts empty, so collectors see an empty list until a value is set.
     */
    internal val languageState = MutableStateFlow(emptyList<Lang>())

    internal val languageFlow = languageState.asStateFlow()

    internal val voiceLangFlow = voiceLangRepository.langFlow

    /** The speech input the search screen stops when it is cleared. */
    internal val speechService: SpeechRecognitionController get() = voiceInputManager

    init {
        // Launched on construction, so initialization runs in the provided scope without the
        // caller awaiting it.
        scopesProvider.scope().launch(block = VoiceLanguageInitLambda(this))
    }

    /**
     * The stored selection is read on every call, so the intent follows the latest choice.
     */
    suspend fun createRecognizerIntent(): Intent = voiceLangRepository.langDataSource.prefsDataSource.readSelectedLanguage().let { selectedLang ->
        val languageTag = languageTag(selectedLang)
        val promptText = resourcesRepository.getText(ResTextName.SPEECH_RECOGNITION_TITLE)
        // The recognizer expects a language with a region
        val recognizerLanguage = when (languageTag) {
            "zh-Hans" -> "zh-CN"
            "zh-Hant" -> "zh-TW"
            "ar" -> "ar-AE"
            "da" -> "da-DK"
            "de" -> "de-DE"
            "en" -> "en-US"
            "es" -> "es-ES"
            "fr" -> "fr-FR"
            "hi" -> "hi-IN"
            "it" -> "it-IT"
            "iw" -> "he-IL"
            "ja" -> "ja-JP"
            "ko" -> "ko-KR"
            "nl" -> "nl-NL"
            "pl" -> "pl-PL"
            "pt" -> "pt-PT"
            "ru" -> "ru-RU"
            "sv" -> "sv-SE"
            else -> languageTag
        }
        // Extras with an existing key replace the old value, so each call sets all four afresh.
        voiceInputManager.recognizerIntent.apply {
            putExtra("android.speech.extra.LANGUAGE", recognizerLanguage)
            putExtra("android.speech.extra.LANGUAGE_PREFERENCE", recognizerLanguage)
            putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", true)
            putExtra("android.speech.extra.PROMPT", promptText)
        }
    }

    /**
     * Device uses only the first system locale; a User name of "EN" would give "en", later mapped
     * to "en-US".
     */
    fun languageTag(
        lang: SelectedLang,
    ): String = when (lang) {
        is SelectedLang.Device -> Resources.getSystem().configuration.locales[0].toLanguageTag()

        is SelectedLang.User -> lang.lang.name.lowercase()
    }
}
