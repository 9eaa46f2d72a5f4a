/*
 * Banner option variant with duration, pricing and trial fields, all nullable, which
 * BannerOptionDataSerializer picks when the JSON object has a duration key.
 */
package banner.model

import kotlinx.serialization.Serializable

@Serializable(with = BannerOptionDataSubsSerializer::class)
data class BannerOptionDataSubs(
    val duration: Int?,
    val durationType: String?,
    val price: String?,
    val ratedPrice: String?,
    val durationRate: Float?,
    val trialAvailable: Boolean?,
    val trialDuration: Int?,
    val trialDurationType: String?,
) : BannerOptionData()
