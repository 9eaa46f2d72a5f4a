package banner.model

import G9.N_2

/**
 * Handles BannerOptionData by passing its class to N_2; inapps map values use it.
 */
object BannerOptionDataSerializer : N_2<BannerOptionData>(BannerOptionData::class)
