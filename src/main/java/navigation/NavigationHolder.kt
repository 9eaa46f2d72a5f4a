package navigation

/** The speech-language screen's view model under the name the screen actions use. */
typealias NavigationHolder = app.language.NavigationHolder
