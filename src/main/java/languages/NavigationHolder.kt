package languages

/** The speech-language screen's view model under the name the value actions use. */
typealias NavigationHolder = app.language.NavigationHolder
