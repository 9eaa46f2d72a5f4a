package resources

import android.content.res.Resources

/** The app's string resources, with the device locale they are picked in. */
class StringsResourcesProvider(val localeProvider: LocaleProvider)

/** The device's locale, apart from any language the app applies to its own context. */
class LocaleProvider {
    /** The ISO 639 code of the device's first language, e.g. "en". */
    fun languageCode(): String = Resources.getSystem().configuration.locales[0].language
}
