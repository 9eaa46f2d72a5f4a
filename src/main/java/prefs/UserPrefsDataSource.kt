package prefs

/** The preference source NavigationLambda's data module registers as SourceDefinition 2 (no line of the app calls a member of it). */
typealias UserPrefsDataSource = app.preferences.HistoryRepository
