package app.language

/** The rows the speech-language screen lists, in order (the device language first). */
data class LanguageListState(val items: List<LanguageItem>)
