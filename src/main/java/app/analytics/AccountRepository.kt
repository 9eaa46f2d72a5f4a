package app.analytics

/** The source-tap tracker (SearchEventTracker) under the name the gallery's and conversation's definitions resolve. */
typealias AccountRepository = SearchSourceAnalytics
