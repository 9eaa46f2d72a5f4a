package storage

/** The app's analytics event under the name these callers import. */
typealias AnalyticsEvent = tracking.AnalyticsEvent
