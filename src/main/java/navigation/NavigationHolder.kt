package navigation

/** The speech-language screen's view model under the name the actions cast to. */
typealias NavigationHolder = app.navigation.NavigationHolder
