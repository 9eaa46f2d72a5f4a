/*
 * Checks that LangStore reports English before any language is saved and reports a saved user
 * language on both of its flows. It also checks that it falls back to English once the device
 * choice is saved. A real preferences DataStore backs it, kept in a temporary folder.
 */
package app.auth

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.account.saveLang
import app.lang.LangRepository
import app.preferences.LanguageStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.models.Lang
import org.cyridex.aisearch.models.SelectedLang
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.LocaleProvider
import resources.StringsResourcesProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LangStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The language a user picks is stored and read back; going back to the device's gives the device language. */
    @Test
    fun theChosenLanguageIsStoredAndReadBack() = runBlocking {
        // SupervisorJob keeps one failed child from cancelling the rest of the scope. The scope is
        // cancelled at the end so the DataStore's coroutines stop before the TemporaryFolder rule
        // deletes the folder.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // The file lives under this test's TemporaryFolder, so nothing saved by an earlier run is
        // read back.
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "app.preferences_pb") }
        val store = LangStore(LangRepository(LanguageStore(dataStore, 0), StringsResourcesProvider(LocaleProvider())))

        // With nothing stored, langFlow yields EN, the same value the device choice yields further
        // down.
        assertEquals(Lang.EN, store.langFlow.first())
        store.saveLang(SelectedLang.User(Lang.DE))
        assertEquals(Lang.DE, store.langFlow.first())
        // selectedLangFlow keeps the User wrapper, while langFlow gives only the bare Lang.
        assertEquals(SelectedLang.User(Lang.DE), store.selectedLangFlow.first())

        store.saveLang(SelectedLang.Device())
        assertEquals(Lang.EN, store.langFlow.first())
        scope.cancel()
    }
}
