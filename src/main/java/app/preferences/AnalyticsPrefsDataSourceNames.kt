package app.preferences

/** DefinitionFactory 23's analytics preferences (ConversationAnalyticsPrefs takes them). */
typealias AnalyticsPrefsDataSource = preferences.AnalyticsPrefsDataSource
