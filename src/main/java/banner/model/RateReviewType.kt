package banner.model

/** A rate-review campaign's kind: none, the Play review sheet, or a custom HTML page. */
enum class RateReviewType {
    NONE,
    INTERNAL,
    CUSTOM,
}
