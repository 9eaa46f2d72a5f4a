/*
 * Checks the banner preferences DataStore from both the writing side and the reading side. Values
 * written with OnboardingSaver or IdsDataStoreImpl are read back through PrefsRepository,
 * ItemRepository and EntryRepository. Each test gets one DataStore file in a fresh
 * TemporaryFolder, and the scope behind it is cancelled afterwards. The last test builds the store
 * from a Koin module instead. It shows that a value already in the b_p_n SharedPreferences appears
 * in that store.
 */
package app.data

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.di.ModuleLambdaDispatcher
import datastore.AppDataStore
import app.banner.BannerDownloader
import app.prefs.EntriesDataStoreImpl
import app.prefs.IdsDataStoreImpl
import app.prefs.NamesDataStoreImpl
import app.ui.util.OnboardingKey
import banner.model.HtmlBannerDto
import datastore.OnboardingSaver
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.BannerPrefsStore
import prefs.RateReviewPrefsStore
import review.model.RawRateReviewConfig

/** The banner DataStore: what RatingsRepository and BannerRepository write, the app.data repositories read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerStoresTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The file lambda runs on the store's first read or write. By that point the rule has already
     * created folder.root.
     */
    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "b_p_n.preferences_pb") }
    private val json = Json
    private val downloader = BannerDownloader(RuntimeEnvironment.getApplication())

    @After
    fun close() = scope.cancel()

    /**
     * Builds a banner entry for the given event and zip URL. The 1.0 and null are the same for
     * every entry.
     */
    private fun dto(event: String, url: String) = HtmlBannerDto(event, url, 1.0, null)

    @Test
    fun theOnboardingBannerIsKeptApartFromTheBannerList() = runBlocking {
        val banners = PrefsRepository(EntriesDataStoreImpl(dataStore, 0), downloader, json)
        val ids = IdsDataStoreImpl(dataStore, 0)
        val onboarding = ItemRepository(ids, downloader, json)
        // Two ordinary banners that must not show up in the onboarding read.
        val list = listOf(dto("main_screen", "https://b.example/a/x.zip"), dto("paywall", "https://b.example/b/x.zip"))
        val serializer = ListSerializer(HtmlBannerDto.serializer())

        // As RatingsRepository.loadHomeContent and BannerRepository.saveOnboardingBanner write them.
        OnboardingSaver.writeValue(dataStore, BannerPrefsStore.BANNERS_KEY, json.encodeToString(serializer, list))
        // The onboarding banner is written under OnboardingKey through the ids store, a different
        // key from BANNERS_KEY.
        ids.saveEntry(OnboardingKey.key, json.encodeToString(serializer, listOf(dto("banner_onboarding", "https://b.example/o/x.zip"))))

        // The list written as JSON comes back unchanged.
        assertEquals(list, banners.readStoredList())
        // Only the onboarding event is read from the ids side.
        assertEquals(listOf("banner_onboarding"), onboarding.readStoredIds().map { it.snEventName })
    }

    @Test
    fun rateReviewConfigsAreReadBackAndBadJsonReadsAsNone() = runBlocking {
        val names = EntryRepository(NamesDataStoreImpl(dataStore, 0), downloader, json)
        val configs = listOf(RawRateReviewConfig("rate_us_send", "custom", "https://b.example/r/x.zip"))

        OnboardingSaver.writeValue(dataStore, RateReviewPrefsStore.RATE_REVIEWS_KEY,
            json.encodeToString(ListSerializer(RawRateReviewConfig.serializer()), configs))
        assertEquals(configs, names.readStoredNames())

        OnboardingSaver.writeValue(dataStore, RateReviewPrefsStore.RATE_REVIEWS_KEY, "{not a list")
        // Malformed JSON under the same key reads as an empty list instead of throwing.
        assertEquals(emptyList<RawRateReviewConfig>(), names.readStoredNames())
    }

    @Test
    fun bannersSavedBeforeTheDataStoreAreMigratedIntoIt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the value is on disk before the DataStore is created.
        context.getSharedPreferences("b_p_n", Context.MODE_PRIVATE).edit()
            .putString(BannerPrefsStore.BANNERS_KEY.name, "[]").commit()

        // The store as the app's banner module declares it.
        val koin = koinApplication {
            androidContext(context)
            // ModuleLambdaDispatcher(21) serves as the module body. The store it declares is
            // looked up below by the banner_pref_data_source qualifier.
            modules(module(moduleDeclaration = ModuleLambdaDispatcher(21) as ModuleDeclaration))
        }.koin
        val store = koin.get<AppDataStore>(named("banner_pref_data_source"))

        // The "[]" saved in SharedPreferences is found in the DataStore under the same key name.
        assertEquals("[]", store.data.first()[BannerPrefsStore.BANNERS_KEY])
    }
}
