package prefs

/** The preference source NavigationLambda's data module registers as SourceDefinition 5 (no line of the app calls a member of it). */
typealias PremiumStorage = app.preferences.SearchRepository
