package app.account

/**
 * The banner-side rate-review store handed to RateReviewInteractor. The Koin definitions build it
 * with no arguments and nothing reads a member of it.
 */
class RateReviewStore
