package assetloader

import core.AppDataInteractorsProvider
import core.BundledAsset
import core.DownloadedAsset
import core.ErrorReporter
import core.ScopesProvider
import app.promo.events.BannerQuery
import app.promo.events.BaseEvent
import app.promo.events.RateUsSourceEvent
import events.ScreenEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.LogHolder
import app.banner2.BannerRepository
import app.banner2.DataSourceWrapper
import app.banner2.RateReviewConfigMapper
import app.banner2.RatingsRepository
import review.RateReviewType
import storage.AccountStateContinuation
import util.folderName

/**
 * This is the default host of the androidx WebViewAssetLoader; a secondaryName of "x" yields
 * BASE_URL + "x/index.html".
 */
private const val BASE_URL = "https://appassets.androidplatform.net/assets/"

/**
 * Resolves banner and rate-review pages to downloaded paths or to bundled asset URLs,
 * downloads missing pages and stores analytics values.
 */
class AssetRequestHandler(
    private val scopesProvider: ScopesProvider,
    val appDataInteractorsProvider: AppDataInteractorsProvider,
    val ftpConfigRepository: RatingsRepository,
    val htmlBannerRepository: BannerRepository,
    val rateReviewRepository: RateReviewConfigMapper,
    private val analyticsRepository: DataSourceWrapper
) : ErrorReporter {

    /**
     * Starts false and is set true by FlagCollectLambda after resolveAll; it is exposed read-only
     * as enabled.
     */
    internal val mutableEnabled = MutableStateFlow(false)

    val enabled: StateFlow<Boolean> = mutableEnabled

    /** Downloads every banner that has nothing saved yet and every custom rate-review page that is missing. */
    internal suspend fun resolveAll() {
        listOf(
            app.promo.events.AlertBanner.alertBanner,
            app.promo.events.ImageBanner.imageBanner,
            app.promo.events.ModelBanner.modelBanner,
            app.promo.events.ProPlateBanner.proPlateBanner,
            app.promo.events.StartBanner.startBanner,
            app.promo.events.WhatsNewBanner.whatsNewBanner,
            app.promo.events.LimitsBanner.limitsBanner
        ).forEach { query ->
            if (htmlBannerRepository.getSavedBanners(query).isEmpty()) {
                // Reached only when nothing is saved for the query; a null remote banner means no
                // download.
                htmlBannerRepository.findRemoteBanner(query, false)?.let { banner ->
                    htmlBannerRepository.downloadBanner(banner.url, banner.folderName())
                }
            }
        }

        listOf(
            app.promo.events.MainScreenOpenedEvent.mainScreenOpened,
            app.promo.events.RateUsSecondGenerationSource.secondGenerationSource,
            app.promo.events.RateUsSecondSessionSource.secondSessionSource,
            app.promo.events.RateUsSaveSource.saveSource,
            app.promo.events.RateUsSendSource.sendSource,
            app.promo.events.RateUsShareSource.shareSource,
        ).forEach { event ->
            val config = rateReviewRepository.getConfig(event)
            // Only CUSTOM configs are downloaded here, and only when they carry a URL.
            if (config != null && config.type == RateReviewType.CUSTOM) {
                val url = config.url
                // The folder name is the last path segment before the file name.
                val folder = url?.substringBeforeLast("/")?.substringAfterLast("/")
                if (folder != null && url != null && htmlBannerRepository.findFolderPath(folder) == null) {
                    htmlBannerRepository.downloadBanner(url, folder)
                }
            }
        }
    }

    /** Looks up a stored path for a banner query, falling back to its bundled asset URL. */
    suspend fun resolveBanner(query: BaseEvent, fromCache: Boolean): Any {
        // A cached path wins over a remote one; the bundled asset URL is used only when both are
        // null.
        val path = htmlBannerRepository.findCachedPath(query, fromCache)
            ?: htmlBannerRepository.findRemotePath(query, fromCache)
            ?: return BundledAsset(indexUrl(query))
        return DownloadedAsset(path)
    }

    /** Looks up the downloaded folder of a rate-review page, falling back to its bundled asset URL. */
    suspend fun resolveRateReview(event: RateUsSourceEvent): Any {
        val config = rateReviewRepository.getConfig(event)
        if (config != null) {
            val folder = config.url?.substringBeforeLast("/")?.substringAfterLast("/")
            if (folder != null) {
                // The config type is not checked here; a folder that is not stored falls back to
                // the bundled page.
                val path = htmlBannerRepository.findFolderPath(folder)
                    ?: return BundledAsset(indexUrlForResource(event))
                return DownloadedAsset(path)
            }
        }
        // No config, or a config without a URL, also yields the bundled page.
        return BundledAsset(indexUrlForResource(event))
    }

    /** Returns a stored path or the bundled asset URL for [query]. */
    suspend fun resolve(
        query: BaseEvent,
        fromCache: Boolean
    ): Any = when (query) {
        is ScreenEvent -> resolvePage(query)
        is BannerQuery -> resolveBanner(query, fromCache)
        is RateUsSourceEvent -> resolveRateReview(query)
        else -> throw NoWhenBranchMatchedException()
    }

    /** Builds the in-app asset URL for a query. */
    fun indexUrl(query: BaseEvent) = "$BASE_URL${query.secondaryName}/index.html"

    fun indexUrlForResource(query: RateUsSourceEvent) = "$BASE_URL${query.secondaryName}/index.html"

    /** Looks up a stored path for a page query, falling back to its bundled asset URL. */
    suspend fun resolvePage(query: BaseEvent): Any {
        // Pages have no cache variant, so fromCache from resolve is not passed on.
        val path = htmlBannerRepository.findPagePath(query)
            ?: return BundledAsset(indexUrl(query))
        return DownloadedAsset(path)
    }

    /**
     * Stores [name] in the analytics data store.
     */
    suspend fun trackEvent(name: String) {
        // The store cast throws ClassCastException unless the store is an
        // AccountStateContinuation; name is saved under its shared key.
        LogHolder.logger.logInfo()

        (analyticsRepository.dataSource.store as AccountStateContinuation).saveOnboardingBanner(
            AccountStateContinuation.key,
            name
        )
    }
}
