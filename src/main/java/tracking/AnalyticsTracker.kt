package tracking

/** The app's analytics tracker under the name these callers import. */
typealias AnalyticsTracker = analytics3.AnalyticsTracker
