package analytics

/** The limits screen's tracker under the name app/di2/DefinitionDispatcher.kt imports. */
typealias LimitsTracker = app.analytics.SearchLimitEventLogger
