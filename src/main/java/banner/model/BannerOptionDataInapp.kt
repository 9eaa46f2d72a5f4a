/*
 * Banner option variant holding only a nullable price, chosen when the JSON has no duration key.
 */
package banner.model

import kotlinx.serialization.Serializable

@Serializable(with = BannerOptionDataInappSerializer::class)
data class BannerOptionDataInapp(
    val price: String?,
) : BannerOptionData()
