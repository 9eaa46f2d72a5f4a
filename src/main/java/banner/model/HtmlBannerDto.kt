/*
 * Serialized banner description in which snEventName, url and ratio are non-null and
 * userSubscriptionType may be null.
 */
package banner.model

import kotlinx.serialization.Serializable

@Serializable(with = HtmlBannerDtoSerializer::class)
data class HtmlBannerDto(
    val snEventName: String,
    val url: String,
    val ratio: Double,
    val userSubscriptionType: String?,
)
