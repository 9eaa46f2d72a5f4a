package app.analytics

/** The tracker ModelsViewModel sends its events to (its trackerModel). */
typealias LocalizationProvider = analytics3.AnalyticsTracker
