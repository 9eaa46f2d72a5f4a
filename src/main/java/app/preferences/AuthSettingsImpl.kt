package app.preferences

/** The account's preference store (AuthPreferences) under the name AccountRepositoryImpl writes through. */
typealias AuthSettingsImpl = AuthPreferences
