package settings

/** The extra analytics tracker under the name these callers import. */
typealias ExtraAnalyticsTracker = analytics.ExtraAnalyticsTracker
