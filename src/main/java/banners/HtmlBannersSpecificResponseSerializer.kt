/*
 * Declares one specific banner group: country strings paired with banner options. It also holds
 * lazy list serializers at positions 0 and 1, which HtmlBannersSpecificResponseSerializer reads
 * for countries and options.
 */
package banners

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = HtmlBannersSpecificResponseSerializer::class)
data class HtmlBannersSpecificResponse(
    val countries: List<String>,
    val options: List<HtmlBannerOptionResponse>
) {
    companion object {
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }, lazy(LazyThreadSafetyMode.PUBLICATION) {
            ListSerializer(HtmlBannerOptionResponse.serializer())
        })
    }
}
