/*
 * Builds a VoiceLanguageManager over a DataStore in a temporary folder, with real speech, locale
 * and resource helpers. It then checks languageFlow before and after a voice language is written
 * straight into the store.
 */
package app.account

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.analytics.SubscriptionRepository
import app.auth.LangStateHolder
import app.auth.LangStore
import app.auth.ResourceTextProvider
import app.core2.AppLifecycleObserver
import app.core2.LocaleHolderProvider
import app.lang.LangRepository
import app.preferences.LanguageStore
import app.preferences.VoiceLanguageStore
import app.resources.ResourcesLocalDataSource
import app.scope.AppsflyerStore
import app.speech.SpeechRecognitionController
import app.system.LocaleUpdater
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mapping.toLangDb
import org.cyridex.aisearch.models.Lang
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PrefsRepository
import resources.LocaleProvider
import resources.StringsResourcesProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VoiceLanguageManagerTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The speech-language list marks the device item until a language is stored, then that language alone. */
    @Test
    fun theListMarksTheStoredVoiceLanguage() = runBlocking {
        // One IO scope with a SupervisorJob backs both the DataStore and the manager's scopes;
        // cancelling it at the end stops both.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "app.preferences_pb") }
        val context = RuntimeEnvironment.getApplication()
        val scopes = object : AppsflyerStore {
            override val io = scope
            override val default = scope
            override val main = scope
        }
        val manager = VoiceLanguageManager(
            scopes,
            SpeechRecognitionController(context),
            LocaleUpdater(object : LocaleHolderProvider {}, object : AppLifecycleObserver {}),
            LangStateHolder(PrefsRepository(VoiceLanguageStore(dataStore, 0))),
            LangStore(LangRepository(LanguageStore(dataStore, 0), StringsResourcesProvider(LocaleProvider()))),
            ResourceTextProvider(ResourcesLocalDataSource(context)),
            object : SubscriptionRepository {},
        )

        // Both waits share one 10 000 ms limit, so a stalled flow fails the test instead of
        // hanging it.
        withTimeout(10_000) {
            val first = manager.languageFlow.first { it.isNotEmpty() }
            // Nothing is stored yet, so item 0 must be the only enabled entry.
            assertTrue(first[0].enabled)
            assertTrue(first.drop(1).none { it.enabled })

            // Writes Lang.DE, converted by toLangDb, under the voice-language key.
            dataStore.edit { it[VoiceLanguageStore.voiceLanguage] = Lang.DE.toLangDb().value }
            // Waits for the emission in which item 0 is no longer enabled, skipping any list that
            // still shows the first state.
            val picked = manager.languageFlow.first { it.isNotEmpty() && !it[0].enabled }
            // filterIsInstance leaves out entries of other types; among the LangConfig entries,
            // only DE may be enabled.
            assertEquals(listOf(Lang.DE), picked.filterIsInstance<LangConfig>().filter { it.enabled }.map { it.lang })
        }
        scope.cancel()
    }
}
