package assetloader

import app.banner2.BannerRepository
import app.banner2.RateReviewConfigMapper
import app.banner2.RatingsRepository
import app.data.EntryRepository
import app.data.PrefsRepository
import app.promo.events.BannerQuery
import app.promo.events.BaseEvent
import app.promo.events.RateUsSourceEvent
import banner.model.HtmlBanner
import banner.model.RateReviewConfig
import banner.model.RateReviewType
import kotlinx.coroutines.flow.StateFlow
import util.folderName

// The banner repositories' members under the names AssetRequestHandler and its lambdas call.

/** True once the banner config of this version is loaded (RatingsRepository.loading). */
val RatingsRepository.assetEnabledFlag: StateFlow<Boolean> get() = loading

/** Loads the banner and rate-review config for the app's major.minor version. */
suspend fun RatingsRepository.checkVersion(appVersion: String) = loadHomeContent(appVersion)

/** Downloads every configured banner that is not on the device. */
suspend fun PrefsRepository.fetchBanners() = syncEntries()

/** Downloads every configured custom rate-review page that is not on the device. */
suspend fun EntryRepository.getRateReviewConfig() = syncNames()

/** The query's configured banners whose files are on the device. */
suspend fun BannerRepository.getSavedBanners(query: BannerQuery): List<HtmlBanner> =
    fetchBanners(query).filter { getBannerUrl(it.folderName()) != null }

/** The banner drawn by ratio for the plan (proMode), downloaded or not. */
suspend fun BannerRepository.findRemoteBanner(query: BannerQuery, proMode: Boolean): HtmlBanner? =
    selectBestBanner(query, proMode)

/** Downloads and unpacks the zip at url into the banner folder. */
suspend fun BannerRepository.downloadBanner(url: String, folder: String) = fetchBannerUrl(url, folder)

/** The in-app URL of a downloaded folder, or null when it is not on the device. */
suspend fun BannerRepository.findFolderPath(folder: String): String? = getBannerUrl(folder)

/** The first downloaded banner of the query for the plan (proMode). */
suspend fun BannerRepository.findCachedPath(query: BaseEvent, proMode: Boolean): String? =
    findFirstBannerUrl(query, proMode)

/** The banner drawn by ratio for the plan (proMode). */
suspend fun BannerRepository.findRemotePath(query: BaseEvent, proMode: Boolean): String? =
    getSelectedBannerUrl(query, proMode)

/** The downloaded onboarding banner page of the query. */
suspend fun BannerRepository.findPagePath(query: BaseEvent): String? = getFirstOnboardingBannerUrl(query)

/** The resolved rate-review config of the event. */
suspend fun RateReviewConfigMapper.getConfig(event: RateUsSourceEvent): RateReviewConfig? = getRateReviewConfig(event)

/** The campaign kind. */
val RateReviewConfig.type: RateReviewType get() = viewType

/** The custom review page's zip URL. */
val RateReviewConfig.url: String? get() = reviewId
