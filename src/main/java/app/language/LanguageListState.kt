package app.language

/** One language of the speech-language list: its name's string id, and whether it is the chosen one. */
data class LanguageItem(val title: Int, val enabled: Boolean)

/** The speech-language list, in the order shown. */
data class LanguageListState(val items: List<LanguageItem>)
