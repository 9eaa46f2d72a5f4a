/*
 * Reads the voice language from the shared data store under a key separate from the interface
 * language. A stored string that maps through LangDb and toLang gives SelectedLang.User, and
 * anything else gives SelectedLang.Device.
 */
package app.preferences

import storage.OnboardingSaver
import mapping.toLang
import datastore.AppDataStore
import app.ui.util.ComposeUtils2
import org.cyridex.aisearch.database.model.LangDb
import org.cyridex.aisearch.models.SelectedLang

class VoiceLanguageStore(
    dataStore: AppDataStore,
    storeId: Int
) : OnboardingSaver(dataStore, storeId),
    VoiceLanguageStorage {
    override suspend fun readSelectedLanguage(): SelectedLang {
        return readNullable(dataStore, voiceLanguage)?.let {
            val lang = LangDb.fromString(it)?.toLang()
            if (lang != null) SelectedLang.User(lang) else SelectedLang.Device()
        } ?: SelectedLang.Device()
    }

    companion object {
        val voiceLanguage = ComposeUtils2.toNameValue("v_l")
    }
}
