package app.analytics

/** The search screen's analytics (ProposedSearchAnalytics, as SearchViewModel takes them) under the name the Koin definitions resolve. */
typealias SearchScreenEvents = ProposedSearchAnalytics
