package managers

import app.account.LanguageSelector
import app.scope.AppsflyerStore
import app.system.LocaleUpdater
import kotlinx.coroutines.flow.first
import org.cyridex.aisearch.models.Lang

/**
 * Keeps the app language on the saved choice: applies it at start, again on every change of the
 * saved choice, and after a configuration change (a Device choice follows the system language).
 */
class LanguageManagerImpl(
    val scopeProvider: AppsflyerStore,
    private val languageSelector: LanguageSelector,
    private val localeUpdater: LocaleUpdater,
) : LanguageManager {

    override fun setLanguage(lang: Lang) {
        localeUpdater.applyLanguage(lang)
    }

    suspend fun applySavedLanguage() {
        languageSelector.applyLang(languageSelector.langRepository.selectedLangFlow.first())
    }

    suspend fun observeLanguage() {
        languageSelector.langRepository.selectedLangFlow.collect { languageSelector.applyLang(it) }
    }

    suspend fun onConfigurationChanged() {
        applySavedLanguage()
    }
}
