package review

/** The rate-review config, under the name RatingsRepository uses. */
typealias RawRateReviewConfig = review.model.RawRateReviewConfig
