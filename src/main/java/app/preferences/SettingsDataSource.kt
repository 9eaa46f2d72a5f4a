package app.preferences

/** The user-properties preferences DataSourceHolder holds. */
interface SettingsDataSource

typealias DataSourceSettings = SettingsDataSource
