package banner.model

import app.promo.events.RateUsSourceEvent

/** A rate-review config resolved for one source event; reviewId is the custom page's URL. */
data class RateReviewConfig(
    val trig: RateUsSourceEvent,
    val viewType: RateReviewType,
    val reviewId: String?,
)
