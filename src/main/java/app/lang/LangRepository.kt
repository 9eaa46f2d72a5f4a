/*
 * Stores the chosen app language and exposes it through two flows and a one-shot read, resolving
 * the "follow the device" choice to a concrete Lang. Both flows restart on the preference store's
 * data whenever the counter changes, and saveLang bumps it after each write. The LanguageStore is
 * cast to LanguageStorage at every use, so another implementation fails there.
 */
package app.lang

import datastore.BasePrefsDataSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import mapping.toLangDb
import org.cyridex.aisearch.models.Lang
import org.cyridex.aisearch.models.SelectedLang
import app.preferences.LanguageStorage
import app.preferences.LanguageStore
import resources.StringsResourcesProvider

@OptIn(ExperimentalCoroutinesApi::class)
class LangRepository(
    val langPrefsDataSource: LanguageStore,
    private val stringsResourcesProvider: StringsResourcesProvider,
) : LangLocalDataSource {
    // Incremented after every save so the flows below re-read the stored language
    private val scope = MutableStateFlow(0)

    /**
     * flatMapLatest drops the previous collection each time the counter changes and starts a new
     * one on the store data.
     */
    val selectedLangFlow = scope.flatMapLatest {
        val store = langPrefsDataSource as LanguageStorage
        val data = store.dataStore.data
        data.map { preferences -> store.toSelectedLang(preferences) }
    }

    /**
     * Like selectedLangFlow, but Device is turned into the device's language on every emission.
     */
    val langFlow = scope.flatMapLatest {
        val store = langPrefsDataSource as LanguageStorage
        val data = store.dataStore.data
        data.map { preferences -> store.toSelectedLang(preferences) }
            .map { selectedLang ->
                when (selectedLang) {
                    is SelectedLang.Device -> resolveDeviceLang()
                    is SelectedLang.User -> selectedLang.lang
                }
            }
    }

    /**
     * Matches enum names case-insensitively, so a device code "de" matches an entry named DE;
     * unmatched codes fall back to EN.
     */
    fun resolveDeviceLang(): Lang {
        val deviceLangCode = stringsResourcesProvider.localeProvider.languageCode()
        return Lang.entries.find { it.name.equals(deviceLangCode, ignoreCase = true) } ?: Lang.EN
    }

    override suspend fun getLang(): Lang {
        return when (val lang = (langPrefsDataSource as LanguageStorage).readLanguage()) {
            is SelectedLang.Device -> resolveDeviceLang()
            is SelectedLang.User -> lang.lang
        }
    }

    suspend fun saveLang(lang: SelectedLang) {
        val userLang = when (lang) {
            is SelectedLang.Device -> null
            is SelectedLang.User -> lang.lang
        }
        val store = langPrefsDataSource as LanguageStorage
        // Device saves a null value; User saves its Lang's stored value.
        val value = userLang?.toLangDb()?.value
        BasePrefsDataSource.saveValue(store.dataStore, LanguageStorage.LANG_KEY, value)
        // Bumped only after the write finishes so restarted flows read the new value.
        scope.value = scope.value + 1
    }
}
