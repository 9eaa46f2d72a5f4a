package app.review

/** The banner-side rate-review store under the name app/di/ModuleLambdaDispatcher.kt registers. */
typealias RateReviewStore = app.account.RateReviewStore
