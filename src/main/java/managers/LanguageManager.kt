package managers

import org.cyridex.aisearch.models.Lang

/** Applies a language to the app's contexts (app/system/LocaleUpdater.kt). */
interface LanguageManager {
    fun setLanguage(lang: Lang)
}
