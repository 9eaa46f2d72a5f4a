package app.system

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import app.core2.AndroidContextHolder
import app.core2.AppLifecycleObserver
import app.core2.LocaleHolderProvider
import org.cyridex.aisearch.models.Lang
import java.util.Locale
import managers.LanguageManager

class LocaleUpdater(
    val contextProviderInstaller: LocaleHolderProvider,
    val contextProvider: AppLifecycleObserver,
) : LanguageManager {
    override fun setLanguage(lang: Lang) = applyLanguage(lang)

    /**
     * The base context is left unchanged. Only code reading the installer's context sees the new
     * language.
     */
    fun applyLanguage(lang: Lang) {
        // Throws ClassCastException if the provider is not an AndroidContextHolder, and the
        // installer cast below does the same.
        val baseContext: Context = (contextProvider as AndroidContextHolder).context

        // Create a new Locale object for the desired language
        val locale: Locale = when (lang) {
            // Exhaustive over Lang, so a new language needs a branch here to compile.
            Lang.EN -> Locale("en")
            Lang.DE -> Locale("de")
            Lang.ES -> Locale("es")
            Lang.PT -> Locale("pt")
            Lang.FR -> Locale("fr")
            Lang.JA -> Locale("ja")
            Lang.KO -> Locale("ko")
        }

        // Create a new configuration and set the new locale
        val configuration = Configuration().apply {
            setLocale(locale)
            setLayoutDirection(locale)
        }

        // Ensure default locale is also updated for certain system-level operations
        LocaleList(locale).also { newList ->
            LocaleList.setDefault(newList)
            // setDefault changes the process-wide list, so String.format and other default-locale
            // users change app-wide. setLocales replaces the locale set above with the same
            // single-entry list.
            configuration.setLocales(newList)
        }

        // Create a context with the new configuration and hand it to the installer
        baseContext.createConfigurationContext(configuration).let {
            (contextProviderInstaller as AndroidContextHolder).context = it
        }
    }
}
