package app.language

/** The speech-language list, in the order shown. */
data class LanguageListState(val items: List<LanguageItem>)
