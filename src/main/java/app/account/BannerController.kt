package app.account

import analytics3.AnalyticsTracker
import app.auth.RemoteConfigRepository
import app.remote.RemoteConfigSource
import app.scope.AppsflyerStore
import org.cyridex.aisearch.models.logger.RemoteErrorLogger

/**
 * Keeps the HTML banners on the device. start() (run once Main is shown) reads the banner config
 * for this app version, downloads the banners it lists that are missing, and keeps and downloads
 * the onboarding banner named by andr_onboarding_banner_zip_url. A failure is reported and leaves
 * the banners already on the device in use.
 */
class BannerController(
    val appsflyerStore: AppsflyerStore,
    val errorReporter: RemoteErrorLogger,
    val analyticsTracker: AnalyticsTracker,
    val remoteConfigRepository: RemoteConfigRepository,
    val dataSourceHolder: BannerDataSources,
) : LogoutEvent, app.banner.CoroutineDispatchers {

    /** The scopes start() is launched in. */
    val scopes: AppsflyerStore get() = appsflyerStore

    suspend fun start() {
        try {
            val ratings = dataSourceHolder.ratingsRepository
            ratings.loadHomeContent(dataSourceHolder.appVersion)
            ratings.bannerLocalDataStore.syncEntries()

            val onboardingZipUrl = (remoteConfigRepository.dataSource as RemoteConfigSource).remoteConfig
                .getString("andr_onboarding_banner_zip_url")
            if (onboardingZipUrl.isNotEmpty()) dataSourceHolder.bannerRepository.saveOnboardingBanner(onboardingZipUrl)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            errorReporter.logError(e)
        }
    }
}
