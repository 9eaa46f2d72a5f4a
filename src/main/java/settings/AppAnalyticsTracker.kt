package settings

/** The AppsFlyer tracker type under the name these callers import. */
typealias AppAnalyticsTracker = app.providers.AppAnalyticsTracker
