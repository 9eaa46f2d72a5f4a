/*
 * Declares a banner set as a list of default options and a list of specific option groups. It also
 * holds lazy list serializers whose positions 0 and 1 must match HtmlBannersResponseSerializer's
 * element indices.
 */
package banners

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = HtmlBannersResponseSerializer::class)
data class HtmlBannersResponse(
    @SerialName("default")
    val default: List<HtmlBannerOptionResponse>,
    @SerialName("specific")
    val specific: List<HtmlBannersSpecificResponse>
) {
    companion object {
        /**
         * PUBLICATION mode may build a serializer twice under a race, but it publishes a single
         * instance.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) {
            ListSerializer(
                HtmlBannerOptionResponse.serializer()
            )
        }, lazy(LazyThreadSafetyMode.PUBLICATION) {
            ListSerializer(
                HtmlBannersSpecificResponse.serializer()
            )
        })
    }
}
