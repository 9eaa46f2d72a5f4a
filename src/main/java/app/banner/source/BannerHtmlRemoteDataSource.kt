package app.banner.source

import app.banner.remote.HtmlBannersClient
import banner.model.HtmlBannerDto
import banners.FtpConfigResponse
import java.util.Locale
import review.RawRateReviewConfig

/** The banner config flattened for the banner store: banners and rate-review configs, one entry per event. */
data class BannerContent(
    val banners: List<HtmlBannerDto>,
    val rateReviews: List<RawRateReviewConfig>,
)

/** The remote source RatingsRepository reads the banner config from. */
class BannerHtmlRemoteDataSource(private val client: HtmlBannersClient) {

    /** Fetches the config for app version homeId (major.minor). */
    suspend fun fetchHomeContent(homeId: String): Result<BannerContent> =
        client.fetchConfig(homeId).map { toContent(it, Locale.getDefault().country) }

    /**
     * Each event's banners are the options of the first specific entry that lists the device's
     * country, else its default options.
     */
    fun toContent(response: FtpConfigResponse, country: String): BannerContent =
        BannerContent(
            banners = response.banners.flatMap { (event, banners) ->
                val options = banners.specific.firstOrNull { specific ->
                    specific.countries.any { it.equals(country, ignoreCase = true) }
                }?.options ?: banners.default
                options.map { HtmlBannerDto(event, it.url, it.ratio, it.userSubscriptionType) }
            },
            rateReviews = response.rateReviews.map { (event, review) ->
                RawRateReviewConfig(event, review.campaignType, review.url)
            },
        )
}
