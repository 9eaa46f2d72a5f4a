/*
 * Resolves a requested language, applies it to the locale and publishes the outcome as a state
 * flow. The language is saved only when it differs from the stored previous one.
 */
package app.account

import app.system.LocaleUpdater
import app.auth.LangStore
import app.scope.AppsflyerStore
import managers.LanguageManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.cyridex.aisearch.models.SelectedLang

class LanguageSelector(
    private val scopesProvider: AppsflyerStore,
    val langRepository: LangStore,
    private val localeManager: LocaleUpdater,
) : StateMarker {
    val langState = MutableStateFlow<NowSelectedLang>(NowSelectedInit)
    private val langFlow: StateFlow<NowSelectedLang> = langState.asStateFlow()
    val state: StateFlow<NowSelectedLang>
        get() = langFlow
    val languageManager: LanguageManager
        get() = localeManager
    val langName: String
        get() = when (val state = langFlow.value) {
            is NowSelected -> state.lang.name
            // Before any applyLang call the state is NowSelectedInit, so langName is an empty
            // string.
            NowSelectedInit -> ""
        }

    suspend fun applyLang(lang: SelectedLang) {
        val resolvedLang = when (lang) {
            is SelectedLang.Device -> langRepository.resolveDeviceLang()
            is SelectedLang.User -> lang.lang
        }
        localeManager.applyLanguage(resolvedLang)

        // The locale is already applied at this point. The boolean in NowSelected marks a change:
        // re-applying the stored language gives false and skips the save.
        if (langRepository.readPreviousLanguage() == resolvedLang) {
            langState.value = NowSelected(resolvedLang, false)
        } else {
            langRepository.saveLanguage(resolvedLang)
            langState.value = NowSelected(resolvedLang, true)
        }
    }

}
