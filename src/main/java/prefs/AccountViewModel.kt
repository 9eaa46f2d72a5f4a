package prefs

/** The debug switches store NavigationLambda's data module registers (DataDefinition 19: DebugPrefs). */
typealias AccountViewModel = app.preferences.DebugPrefDataSource
