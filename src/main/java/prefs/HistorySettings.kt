package prefs

/** The preference source NavigationLambda's data module registers as SourceDefinition 3 (no line of the app calls a member of it). */
typealias HistorySettings = app.preferences.ContentRepository
