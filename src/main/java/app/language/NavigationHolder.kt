package app.language

/** The speech-language screen's view model under the name the flow collector casts to. */
typealias NavigationHolder = app.navigation.NavigationHolder
