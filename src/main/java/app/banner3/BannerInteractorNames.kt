package app.banner3

import app.banner.ErrorReporter
import app.promo.events.EventNames
import assetloader.AssetRequestHandler
import banner.model.HtmlBanner

// The banner screen's interactor is the HTML banner interactor (AssetRequestHandler, which Koin
// gives under ErrorReporter); these are the members the screen's jobs call on it.

/** The banner drawn by ratio for the plan (proMode) among the event's stored banners. */
suspend fun ErrorReporter.selectBestBanner(event: EventNames, proMode: Boolean): HtmlBanner? =
    (this as AssetRequestHandler).htmlBannerRepository.selectBestBanner(event, proMode)

/** The downloaded onboarding banner's page, or null when none is on the device. */
suspend fun ErrorReporter.getFirstOnboardingBannerUrl(location: EventNames): String? =
    (this as AssetRequestHandler).htmlBannerRepository.getFirstOnboardingBannerUrl(location)

/** Keeps the last onboarding page's banner id in the banner analytics store. */
suspend fun ErrorReporter.saveLastOnboardingBannerId(bannerId: String) =
    (this as AssetRequestHandler).trackEvent(bannerId)

/** A page URL as the banner screen opens it: with the app language (?lang=<code>). */
fun BannerViewModel.buildPageUrl(url: String): String = withLanguageQuery(url)

/** The tracker the page events go to. */
val BannerViewModel.bannerEventsTracker get() = bannerEventsTrackerInteractor
