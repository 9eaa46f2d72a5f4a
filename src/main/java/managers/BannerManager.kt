package managers

import app.scope.AppsflyerStore
import assetloader.AssetRequestHandler
import assetloader.CollectLatestLambda
import assetloader.VersionCheckLambda
import kotlinx.coroutines.coroutineScope

/**
 * Loads the banner config for this app version and, whenever the assets are switched on, fetches
 * the banners and rate-review pages (AssetRequestHandler).
 */
class BannerManager(
    val scopeProvider: AppsflyerStore,
    private val assetRequestHandler: AssetRequestHandler,
) {
    suspend fun loadBanners() = coroutineScope {
        VersionCheckLambda(assetRequestHandler)(this)
    }

    suspend fun observeBanners() = coroutineScope {
        CollectLatestLambda(assetRequestHandler)(this)
    }
}
