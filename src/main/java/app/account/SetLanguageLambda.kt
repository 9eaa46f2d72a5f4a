/*
 * Saves a chosen speech language to preferences, then tracks an stt_language_changed event that
 * carries the resulting language tag through the manager's analytics tracker.
 */
package app.account

import app.analytics.SubscriptionRepositoryImpl
import app.datastore.PrefsDataSource
import app.logging.AnalyticsEvent
import mapping.toLangDb
import app.preferences.VoiceLanguageStore as VoiceLangPrefsDataSource
import kotlinx.coroutines.CoroutineScope
import org.cyridex.aisearch.models.SelectedLang

internal class SetLanguageLambda(
    private val manager: VoiceLanguageManager,
    private val selectedLang: SelectedLang,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a User choice carries a Lang, so a Device choice leaves lang null and stores no
        // language name.
        val lang = when (selectedLang) {
            is SelectedLang.Device -> null
            is SelectedLang.User -> selectedLang.lang
        }

        val prefsDataSource = manager
            .voiceLangRepository
            .langDataSource
            .prefsDataSource

        // The device language is stored as a null value
        PrefsDataSource.putString(
            prefsDataSource.dataStore,
            VoiceLangPrefsDataSource.SELECTED_LANG_KEY,
            lang?.toLangDb()?.value,
        )

        // Worked out after the write: a Device choice gives the first system locale's tag, such as
        // en-US, and a User choice gives the lowercased Lang name.
        val newLanguage = manager.languageTag(selectedLang)

        val event = AnalyticsEvent("stt_language_changed")
        event.params["new_language"] = newLanguage
        (manager.trackerStt as SubscriptionRepositoryImpl).analytics.track(event)
    }
}
