package app.navigation

/** The speech-language screen's view model under the name its screen and Koin definition use. */
typealias NavigationHolder = app.language.NavigationHolder
