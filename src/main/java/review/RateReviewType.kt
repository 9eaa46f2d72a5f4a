package review

/** The rate-review campaign kind, under the name AssetRequestHandler imports. */
typealias RateReviewType = banner.model.RateReviewType
