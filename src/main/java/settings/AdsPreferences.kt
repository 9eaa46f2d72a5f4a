package settings

/** The activity provider under the name these callers import. */
typealias AdsPreferences = app.providers.AdsPreferences
