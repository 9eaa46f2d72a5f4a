package rating

/** The banner-side rate-review store under the name app/di2/DefinitionDispatcher.kt builds. */
typealias RateReviewStore = app.account.RateReviewStore
