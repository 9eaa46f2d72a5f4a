package banner.model

/**
 * Unlike HtmlBannerDto, adds isDownloaded and types userSubscriptionType as
 * ConversationStateUpdater.
 */
data class HtmlBanner(
    val url: String,
    val ratio: Double,
    val snEventName: String,
    val isDownloaded: Boolean,
    val userSubscriptionType: ConversationStateUpdater?,
)
