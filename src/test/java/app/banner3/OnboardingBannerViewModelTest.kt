/*
 * Drives the banner view model for the show_onboarding placement end to end. A local BackendServer
 * hosts a zipped banner, and BannerRepository stores its URL and unpacks it. AssetRequestHandler
 * then serves it to BannerViewModel after the A/B step page. Collaborators that this path does not
 * use are no-op objects or Proxies whose every call returns null. All repositories share one
 * DataStore, so what one writes the others read. The test waits for the first non-empty page list
 * and checks its placements and URLs. It then waits for loadingStateFlow to turn true and checks
 * the zip request in the server's log.
 */
package app.banner3

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.auth.AppNetworkState
import app.banner.BannerDownloader
import app.banner.BannerNavigator
import app.banner2.BannerRepository
import app.core2.AppDispatchers
import app.data.ItemRepository
import app.data.JsonHolder
import app.data.PrefsRepository
import app.delegates.AppStateManager
import app.delegates.AppStateManagerDelegate
import app.delegates.NetworkStateManager
import app.prefs.EntriesDataStoreImpl
import app.prefs.IdsDataStoreImpl
import app.startup.FirstLaunchSource
import app.startup.NetworkStatusChecker
import app.ui.components2.AuthInterceptorProvider
import app.ui.components2.UiEffectHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Proxy
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.cyridex.aisearch.models.AppState
import org.cyridex.aisearch.models.NetworkState
import org.cyridex.aisearch.models.resources.ResTextName
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** First launch: the onboarding banner the app downloaded from the banner host opens after the A/B step's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingBannerViewModelTest {

    @Test
    fun theOnboardingStepIsFollowedByTheDownloadedOnboardingBanner() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        // The server publishes bodies through host(), which returns the URL to fetch them from. It
        // records each request in requestLog, which is checked at the end.
        val server = BackendServer.start()
        // The archive holds a single index.html entry. The use block closes the ZipOutputStream
        // before toByteArray runs, so the bytes are a finished archive.
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("index.html")); it.write("<html></html>".toByteArray()) }
        }.toByteArray()
        // The assertions expect this path, with a /static/ prefix, in the request log. They expect
        // its o15 folder in the unpacked banner's URL.
        val zipUrl = server.host("onboarding/o15/banner.zip", "application/zip", zip)

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // The same file name is used by BannerStoresTest. Every repository below is built on this
        // one DataStore, so the URL saved by saveOnboardingBanner is visible to
        // AssetRequestHandler.
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(application.filesDir, "b_p_n.preferences_pb") }
        val downloader = BannerDownloader(application)
        val banners = BannerRepository(
            JsonHolder(Json),
            ItemRepository(IdsDataStoreImpl(dataStore, 0), downloader, Json),
            PrefsRepository(EntriesDataStoreImpl(dataStore, 0), downloader, Json),
        )
        // As the app keeps andr_onboarding_banner_zip_url: stored, then downloaded and unpacked.
        banners.saveOnboardingBanner(zipUrl)
        val reviews = app.data.EntryRepository(app.prefs.NamesDataStoreImpl(dataStore, 0), downloader, Json)
        // Every method of this proxy returns null, so any remote banner call yields null instead
        // of touching the network.
        val noApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.banner.api.HtmlBannersApi::class.java)) { _, _, _ -> null } as app.banner.api.HtmlBannersApi
        // RatingsRepository gets its own PrefsRepository, built over the same DataStore as the one
        // inside banners. Both therefore read the same stored banner list.
        val htmlBanners = assetloader.AssetRequestHandler(
            app.core2.CoroutineScopes(AppDispatchers()), api.ApiConfigProvider("2.3.0"),
            app.banner2.RatingsRepository(app.banner.source.BannerHtmlRemoteDataSource(app.banner.remote.HtmlBannersClient(noApi)),
                PrefsRepository(EntriesDataStoreImpl(dataStore, 0), downloader, Json), reviews),
            banners, app.banner2.RateReviewConfigMapper(reviews),
            app.banner2.DataSourceWrapper(app.data.PrefsHolder(app.prefs.PrefsDataStoreImpl(dataStore, 0))),
        )

        // Every navigation call on this proxy returns null and does nothing. The same object fills
        // both navigator parameters.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BannerNavigator::class.java)) { _, _, _ -> null } as BannerNavigator
        // The network flow starts at AVAILABLE, and start/stop do nothing, so the checker sees
        // connectivity without any system callbacks.
        val network = NetworkStatusChecker(AppNetworkState(
            AppStateManagerDelegate(object : AppStateManager { override val state = MutableStateFlow(AppState.NOT_INITIALIZED) }),
            object : NetworkStateManager {
                override val networkState = MutableStateFlow(NetworkState.AVAILABLE)
                override fun start() = Unit
                override fun stop() = Unit
            },
        ))
        // The { "de" } argument supplies the language. It shows up as lang=de in both page URLs
        // asserted below.
        val viewModel = BannerViewModel(
            BannerArgs("show_onboarding", 1), AppDispatchers(), htmlBanners,
            object : subscriptions.BannerTrackerProvider {
                override fun trackPurchaseSuccess(bannerId: String, placementSource: subscriptions.PlacementSource,
                    purchaseInfo: org.cyridex.aisearch.models.billing.PurchaseInfo, bannerContext: subscriptions.BannerContext) = Unit
                override fun onBannerShown(bannerId: String, placementId: subscriptions.PlacementSource, bannerType: subscriptions.BannerContext) = Unit
                override fun onBannerClosed(bannerId: String, placementId: subscriptions.PlacementSource, bannerType: subscriptions.BannerContext) = Unit
                override fun onCustomRateShown(bannerId: String) = Unit
                override fun onCustomRateSent(bannerId: String) = Unit
                override fun onCustomRateClosed(bannerId: String) = Unit
                override fun onOnboardingShown(onboardingId: String, step: String, onboardingType: subscriptions.BannerContext) = Unit
                override fun onOnboardingSkipped(step: String) = Unit
                override fun onOnboardingGoalsChosen(goals: String) = Unit
            },
            object : AuthInterceptorProvider { override val premiumStateFlow = flowOf(false) },
            object : app.ui.components2.LinkInteractor {}, { "de" },
            object : UiEffectHolder {
                override fun showNoInternetError() = Unit
                override fun showError(name: ResTextName) = Unit
            },
            { app.billing2.PurchaseResult.UNKNOWN }, { app.billing2.PurchaseOutcome.FAILURE }, { null },
            { emptyFlow() }, { emptyFlow() }, { banner.model.BannerInjectData(null, null) },
            object : FirstLaunchSource { override suspend fun markFirstLaunch() = Unit },
            network, navigator, navigator,
        )

        // The page list can start empty, so the test waits up to 10 s for the first state that has
        // pages instead of reading the current value.
        val state = withTimeout(10_000) { viewModel.bannerStateFlow.first { it.pages.isNotEmpty() } }
        // The A/B step's page comes first and the downloaded onboarding banner second.
        assertEquals(listOf(Onboarding013Event, OnboardingBanner), state.pages.map { it.bannerPage.placement })
        // Both pages go through the appassets host. Bundled step pages sit under assets/013, and
        // the unpacked banner sits under banners/o15, the folder taken from the zip's path.
        assertEquals(listOf(
            "https://appassets.androidplatform.net/assets/013/index.html?lang=de",
            "https://appassets.androidplatform.net/banners/o15/index.html?lang=de",
        ), state.pages.map { it.url })
        // A timeout here fails the test after 10 s instead of hanging on a flow that never emits
        // true.
        withTimeout(10_000) { viewModel.loadingStateFlow.first { it } }
        // The exact log line shows the zip was actually fetched with status 200, not merely that
        // its URL was stored.
        assertTrue("GET /static/onboarding/o15/banner.zip 200" in server.requestLog)
        server.stop()
    }
}
