package account

/** The rate-review interactor under the name app/di4/DefinitionDispatcher.kt imports. */
typealias RateReviewInteractor = app.account.RateReviewInteractor
