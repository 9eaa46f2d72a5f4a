package app.language

/** One row of the speech-language list: its title's string resource and whether it is the one chosen. */
data class LanguageItem(val title: Int, val enabled: Boolean)
