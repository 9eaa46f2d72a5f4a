package banner.model

import G9.N_2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Handles BannerOptionData by passing its class to N_2; inapps map values use it.
 */
object BannerOptionDataSerializer : N_2<BannerOptionData>(BannerOptionData::class) {
    // A subscription option carries its duration; an in-app option has only a price.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BannerOptionData> =
        if ("duration" in element.jsonObject) BannerOptionDataSubs.serializer() else BannerOptionDataInapp.serializer()
}
