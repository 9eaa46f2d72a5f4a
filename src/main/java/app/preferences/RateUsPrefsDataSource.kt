package app.preferences

/** The rate-us preferences source named by the Koin definitions is the rate-review counter store. */
typealias RateUsPrefsDataSource = RateReviewLocalDataSource
