package banner.model

/**
 * Unlike HtmlBannerDto, adds isDownloaded and types userSubscriptionType as
 * BannerPlan.
 */
data class HtmlBanner(
    val url: String,
    val ratio: Double,
    val snEventName: String,
    val isDownloaded: Boolean,
    val userSubscriptionType: BannerPlan?,
)
