/*
 * Holds a rate-review entry: a required campaign type and an optional URL.
 */
package banners

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = RateReviewResponseSerializer::class)
data class RateReviewResponse(
    @SerialName("campaign_type")
    val campaignType: String,
    val url: String?
)
