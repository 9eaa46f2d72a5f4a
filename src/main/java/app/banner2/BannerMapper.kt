package app.banner2

import banner.model.BannerPlan
import banner.model.HtmlBanner
import banner.model.HtmlBannerDto

/** Maps stored banner entries; a banner's name is its folder (the URL's segment before the file). */
object BannerMapper {
    /** Not yet marked as downloaded; the repository checks the disk. */
    fun toHtmlBanner(dto: HtmlBannerDto): HtmlBanner =
        HtmlBanner(dto.url, dto.ratio, dto.snEventName, false, BannerPlan.resolve(dto.userSubscriptionType))

    fun toBannerName(dto: HtmlBannerDto): String = bannerName(dto.url)

    /** The folder BannerDownloader.downloadMissing stores a banner under. */
    fun bannerName(url: String): String = url.substringBeforeLast("/", url).substringAfterLast("/")
}

/** A banner's folder name, as BannerRepository builds its local URL. */
object BannerUrlBuilder {
    fun build(banner: HtmlBanner): String = BannerMapper.bannerName(banner.url)
}

/** Json.encodeToString in the form RatingsRepository calls. */
fun <T> kotlinx.serialization.json.Json.encode(serializer: kotlinx.serialization.KSerializer<T>, value: T): String =
    encodeToString(serializer, value)
