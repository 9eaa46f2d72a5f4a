/*
 * Holds one banner option: a URL, a ratio value and an optional subscription type string.
 */
package banners

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = HtmlBannerOptionResponseSerializer::class)
data class HtmlBannerOptionResponse(
    val url: String,
    @SerialName("ratio")
    val ratio: Double,
    @SerialName("userSubscriptionType")
    val userSubscriptionType: String?
)
