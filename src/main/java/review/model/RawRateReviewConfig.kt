package review.model

import kotlinx.serialization.Serializable

/**
 * One rate-review config as the banner store keeps it (a JSON list under NamesDataStoreImpl.NAMES):
 * the event that triggers it, its campaign type (NONE, INTERNAL or CUSTOM, any case) and the URL
 * of the custom review page.
 */
@Serializable
data class RawRateReviewConfig(
    val eventName: String,
    val viewType: String?,
    val value: String?,
) {
    /** The triggering event, under the name RateReviewConfigMapper reads. */
    val trig: String get() = eventName

    /** The custom page's URL, under the name RateReviewConfigMapper reads. */
    val reviewId: String? get() = value
}
