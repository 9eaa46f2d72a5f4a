/*
 * Reads the stored interface language and the previous one from the shared data store. Stored
 * strings become languages through LangDb.fromString and toLang, using readNullable from
 * OnboardingSaver.
 */
package app.preferences

import storage.OnboardingSaver
import mapping.toLang
import datastore.AppDataStore
import app.ui.util.ComposeUtils2
import org.cyridex.aisearch.database.model.LangDb
import org.cyridex.aisearch.models.SelectedLang

class LanguageStore(dataStore: AppDataStore, storeId: Int) : OnboardingSaver(dataStore, storeId),
    LanguageStorage {

    companion object {
        val languageKey = ComposeUtils2.toNameValue("lang")
        val previousLanguageKey = ComposeUtils2.toNameValue("prev_lang")
    }

    /**
     * A missing key and a string that does not map both fall back to SelectedLang.Device, so this
     * never returns null.
     */
    override suspend fun readLanguage(): SelectedLang {
        return readNullable(dataStore, languageKey)?.let {
            val lang = LangDb.fromString(it)?.toLang()
            if (lang != null) SelectedLang.User(lang) else SelectedLang.Device()
        } ?: SelectedLang.Device()
    }

    /**
     * Unlike readLanguage, this gives null instead of a Device fallback when nothing usable is
     * stored.
     */
    override suspend fun readPreviousLanguage() = readNullable(dataStore, previousLanguageKey)?.let {
        LangDb.fromString(it)?.toLang()
    }
}
