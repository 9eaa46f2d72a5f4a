package app.preferences

/** The analytics prefs (ProfileRepository's interface) under the package app/di6 resolves them by. */
typealias AnalyticsPrefsDataSource = preferences.AnalyticsPrefsDataSource
