package prefs

/**
 * The key NavigationLambda's data module registers SourceDefinition 4 under: the analytics prefs
 * that definition builds (ProfileRepository).
 */
typealias NotificationSettings = preferences.AnalyticsPrefsDataSource
