package analytics

/** The limits tracker under the name the Koin definitions import. */
typealias LimitsTracker = app.analytics.LimitsTracker
