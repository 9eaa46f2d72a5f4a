/*
 * Declares the banner config payload: a map of HTML banner sets and a map of rate-review entries.
 * It also holds lazily built map serializers, indexed 0 and 1 to match
 * FtpConfigResponseSerializer's element order.
 */
package banners

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = FtpConfigResponseSerializer::class)
data class FtpConfigResponse(
    val banners: Map<String, HtmlBannersResponse>,
    @SerialName("rate_reviews")
    val rateReviews: Map<String, RateReviewResponse>
) {
    companion object {
        /**
         * PUBLICATION mode lets racing threads each build a serializer, but only one value is
         * published.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) {
            MapSerializer(
                String.serializer(), HtmlBannersResponse.serializer()
            )
        }, lazy(LazyThreadSafetyMode.PUBLICATION) {
            MapSerializer(
                String.serializer(), RateReviewResponse.serializer()
            )
        })
    }
}
