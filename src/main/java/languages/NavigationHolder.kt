package languages

/** The speech-language screen's view model under the name the value actions cast to. */
typealias NavigationHolder = app.navigation.NavigationHolder
