package preferences

/** The analytics counters of the conversations (app.preferences.ProfileRepository). */
interface AnalyticsPrefsDataSource
