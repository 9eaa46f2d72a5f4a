package app.account

import app.banner2.BannerRepository
import app.banner2.RatingsRepository

/**
 * What the banner controller keeps up to date: the banner config (read for appVersion, major.minor,
 * from html_banners_base_url) and the banner store with the onboarding banner.
 */
class BannerDataSources(
    val ratingsRepository: RatingsRepository,
    val bannerRepository: BannerRepository,
    val appVersion: String,
)
