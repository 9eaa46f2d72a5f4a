package app.account

import app.auth.LangStore
import app.lang.LangPrefsDataSource
import app.preferences.LanguageStore
import datastore.BasePrefsDataSource
import mapping.toLangDb
import org.cyridex.aisearch.models.Lang
import org.cyridex.aisearch.models.SelectedLang

// What LanguageSelector, SetDeviceLangJob, UserLangUpdate and TransformingCollector call on
// LangStore, over its LangRepository.

/** The device's language when it is one of the app's, else EN. */
fun LangStore.resolveDeviceLang(): Lang = (localDataSource as LangPrefsDataSource).resolveDeviceLang()

/** The language last applied to the app (saveLanguage), null before the first. */
suspend fun LangStore.readPreviousLanguage(): Lang? =
    (localDataSource as LangPrefsDataSource).langPrefsDataSource.readPreviousLanguage()

/** Records [lang] as the language last applied to the app. */
suspend fun LangStore.saveLanguage(lang: Lang) {
    val store = (localDataSource as LangPrefsDataSource).langPrefsDataSource
    BasePrefsDataSource.saveValue(store.dataStore, LanguageStore.previousLanguageKey, lang.toLangDb().value)
}

/** Stores the user's choice: a language, or the device's (stored as none). */
suspend fun LangStore.saveLang(lang: SelectedLang) = (localDataSource as LangPrefsDataSource).saveLang(lang)
