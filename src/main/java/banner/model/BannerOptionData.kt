package banner.model

import kotlinx.serialization.Serializable

/** One product option of a banner's inject data: an in-app product or a subscription. */
@Serializable(with = BannerOptionDataSerializer::class)
sealed class BannerOptionData
