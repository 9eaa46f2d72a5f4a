package app.events

/** The app's analytics event under the name these callers import. */
typealias AnalyticsEvent = tracking.AnalyticsEvent
