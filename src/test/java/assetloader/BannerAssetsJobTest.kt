/*
 * Builds the banner pipeline by hand against a local BackendServer. The served config names one
 * zip for banner_start, and AssetRequestHandler loads that config, downloads the zip, and is then
 * asked to resolve one configured page and one page without config. All repositories share one
 * preferences DataStore, one BannerDownloader and one Json. BannerManager starts the loading, and
 * the handler's enabled flow turning true marks the point at which the server's request log and
 * resolve results are checked.
 */
package assetloader

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import api.ApiConfigProvider
import app.banner.BannerDownloader
import app.banner.api.HtmlBannersApi
import app.banner.remote.HtmlBannersClient
import app.banner.source.BannerHtmlRemoteDataSource
import app.banner2.BannerRepository
import app.banner2.DataSourceWrapper
import app.banner2.RateReviewConfigMapper
import app.banner2.RatingsRepository
import app.core2.AppDispatchers
import app.core2.CoroutineScopes
import app.data.EntryRepository
import app.data.ItemRepository
import app.data.JsonHolder
import app.data.PrefsHolder
import app.data.PrefsRepository
import app.prefs.EntriesDataStoreImpl
import app.prefs.IdsDataStoreImpl
import app.prefs.NamesDataStoreImpl
import app.prefs.PrefsDataStoreImpl
import app.promo.events.AlertBanner
import app.promo.events.StartBanner
import core.BundledAsset
import core.DownloadedAsset
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import managers.BannerManager
import okhttp3.MediaType.Companion.toMediaType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.backend.BackendServer

/** The banner config of this version is loaded, its banners downloaded, and the pages resolve to them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerAssetsJobTest {

    @Test
    fun configuredBannerIsDownloadedAndResolvedOthersFallBackToBundledPages() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        val server = BackendServer.start()
        // Builds a zip in memory holding only index.html, the file the configured banner later
        // resolves to.
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("index.html")); it.write("<html></html>".toByteArray()) }
        }.toByteArray()
        // host serves the bytes at that path and hands back the URL placed in the config; the
        // request log below lists it under /static/.
        val zipUrl = server.host("banners/s1/banner.zip", "application/zip", zip)
        // Config shape: banners keyed by page id, each holding a default list and a specific list.
        // The single default entry has no subscription type, and rate_reviews is empty.
        server.bannerConfig = buildJsonObject {
            putJsonObject("banners") {
                putJsonObject("banner_start") {
                    putJsonArray("default") {
                        addJsonObject { put("url", zipUrl); put("ratio", 1.0); put("userSubscriptionType", null as String?) }
                    }
                    putJsonArray("specific") {}
                }
            }
            putJsonObject("rate_reviews") {}
        }

        val json = Json { ignoreUnknownKeys = true }
        // The base URL ends in banners/, so relative paths in HtmlBannersApi resolve beneath it,
        // and ignoreUnknownKeys lets the converter skip fields the models lack.
        val api = Retrofit.Builder().baseUrl(server.baseUrl + "banners/")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
            .create(HtmlBannersApi::class.java)
        // The SupervisorJob keeps a failure in one child, such as the DataStore or the observer,
        // from cancelling the others.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(application.filesDir, "b_p_n.preferences_pb") }
        val downloader = BannerDownloader(application)
        // The same bannersStore and reviewsStore instances are passed to several repositories
        // below, so they all read and write the same stored entries.
        val bannersStore = PrefsRepository(EntriesDataStoreImpl(dataStore, 0), downloader, json)
        val reviewsStore = EntryRepository(NamesDataStoreImpl(dataStore, 0), downloader, json)
        val handler = AssetRequestHandler(
            CoroutineScopes(AppDispatchers()), ApiConfigProvider("2.3.0"),
            RatingsRepository(BannerHtmlRemoteDataSource(HtmlBannersClient(api)), bannersStore, reviewsStore),
            BannerRepository(JsonHolder(json), ItemRepository(IdsDataStoreImpl(dataStore, 0), downloader, json), bannersStore),
            RateReviewConfigMapper(reviewsStore),
            DataSourceWrapper(PrefsHolder(PrefsDataStoreImpl(dataStore, 0))),
        )
        val manager = BannerManager(CoroutineScopes(AppDispatchers()), handler)

        manager.loadBanners()
        // observeBanners runs in its own coroutine on the test scope and is cancelled once the
        // handler reports enabled.
        val observing = scope.launch { manager.observeBanners() }
        // Waits at most 10 seconds for enabled to emit true; on a timeout, withTimeout throws and
        // the test fails.
        withTimeout(10_000) { handler.enabled.first { it } }
        observing.cancel()

        // Exactly two requests, in this order: the config path carrying 2.3 from the version name
        // 2.3.0, then the zip.
        assertEquals(listOf("GET /banners/2.3.json 200", "GET /static/banners/s1/banner.zip 200"), server.requestLog.toList())
        // The configured start page resolves to the downloaded index.html under the asset host,
        // while the alert page, absent from the config, resolves to a bundled asset.
        assertEquals(DownloadedAsset("https://appassets.androidplatform.net/banners/s1/index.html"),
            handler.resolve(StartBanner.startBanner, false))
        assertEquals(BundledAsset("https://appassets.androidplatform.net/assets/004_emb/index.html"),
            handler.resolve(AlertBanner.alertBanner, false))
        server.stop()
    }
}
