/*
 * Runs LimitsViewModel against a local BackendServer. Koin is started with the app's apiModule
 * pointed at that server, and the token path (TokensStore, AuthRepository, TokensRefreshProvider)
 * is built by hand on top of it. The texts are plain format strings, so every expected label
 * follows from the server's free limit of 7. The test pumps the Robolectric main looper until the
 * limits state leaves Loading, and tearDown stops Koin and the server after each test.
 */
package app.compose

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.account.ChatEvent
import app.account.PremiumFlowSource
import app.account.TokensRefreshProvider
import app.analytics.LimitsTracker
import app.auth.AuthRepository
import app.collectors.AuthDependencies
import app.logging.CrashlyticsRemoteErrorLogger
import analytics2.FirebaseEventTracker
import app.preferences.TokensStore
import app.remote.AuthRemoteSource
import kotlinx.coroutines.flow.flowOf
import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.api.di.ApiModuleProperties
import org.cyridex.aisearch.api.di.apiModule
import org.cyridex.aisearch.api.interceptor.IAbTestDataProvider
import org.cyridex.aisearch.api.interceptor.ILangDataProvider
import org.cyridex.aisearch.api.managers.IAuthRemoteManager
import org.cyridex.aisearch.models.resources.ResTextName
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The limits view model shows the user's limits from GET /limits/mine (a free user, daily limit). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LimitsViewModelTest {
    /**
     * The server starts when JUnit creates the test instance, which happens once per test method.
     * It is stopped in tearDown.
     */
    private val backend = BackendServer.start()

    @After
    fun tearDown() {
        // Koin's global context must be stopped after each test, because startKoin throws if one
        // is already running.
        stopKoin()
        backend.stop()
    }

    @Test
    fun freeUserSeesRequestsLeftAndDailyLimit() {
        // The server reports this number as the free limit. 7 then appears as both the requests
        // left and the daily limit in the expected texts.
        backend.freeLimit = 7
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            // The API clients are pointed at the local server. The HTML banner config URL is the
            // same base with a banners/ suffix.
            properties(mapOf(
                ApiModuleProperties.VERSION_NAME to "2.3.0",
                ApiModuleProperties.AI_SEARCH_AUTH_BASE_URL to backend.baseUrl,
                ApiModuleProperties.HTML_BANNERS_CONFIG_BASE_URL to backend.baseUrl + "banners/",
                ApiModuleProperties.HEADER_ROUTING to "",
            ))
            // apiModule needs language, A/B test and error-logger providers. These return fixed
            // values ("en", "control") and discard logged errors.
            modules(apiModule, module {
                single<ILangDataProvider> { ILangDataProvider { "en" } }
                single<IAbTestDataProvider> { IAbTestDataProvider { "control" } }
                single<IResponseErrorLogger> {
                    object : IResponseErrorLogger {
                        override fun log(throwable: Throwable) {}
                        override fun logErrorReceivedEvent(errorDetails: String) {}
                    }
                }
            })
        }
        val store = TokensStore(PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("limits_test") }, 0)
        // Both getKoin().get() calls resolve from the apiModule started above, so Koin must be
        // running before this line.
        val tokens = TokensRefreshProvider(AuthRepository(AuthDependencies(getKoin().get(), CrashlyticsRemoteErrorLogger(FirebaseEventTracker(app))), AuthRemoteSource(getKoin().get<IAuthRemoteManager>())), store)
        // Texts as the resources give them: the title takes the requests left, the rest the limit.
        val texts = ChatEvent { name ->
            when (name) {
                // With 7 from the server, "%d requests left" becomes "7 requests left". The dialog
                // pattern "%s requests %s" takes 7 and "every day" and gives "7 requests every
                // day".
                ResTextName.SETTINGS_ITEM_LIMITS_TITLE -> "%d requests left"
                ResTextName.SETTINGS_ITEM_LIMITS_DESC_DAY -> "of %d a day"
                ResTextName.TOKENS_DIALOG_DESC_DAY -> "%s requests %s"
                ResTextName.TOKENS_DIALOG_DAY -> "every day"
                else -> name.name
            }
        }
        // The premium flow emits false, so the user is treated as free and isPremium ends as
        // false.
        val unpaid = object : PremiumFlowSource { override val premiumStateFlow = flowOf(false) }
        // Navigation is not taken here (the dialog's buttons are not pressed).
        val navigator = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INavigator::class.java)) { _, _, _ -> null } as INavigator
        val viewModel = LimitsViewModel(unpaid, tokens, texts, LimitsTracker(FirebaseEventTracker(app)), navigator)

        // The loop polls for up to 10 s. idle() runs whatever has been posted to the paused main
        // looper, and the sleep gives the network work on other threads time to finish.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.limitsStateFlow.value == Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // If the deadline passed while still Loading, this assertion is the one that fails.
        assertEquals(Visible("7 requests left", "of 7 a day"), viewModel.limitsStateFlow.value)
        assertEquals("7 requests every day", viewModel.dialogConfig.label)
        assertEquals(false, viewModel.isPremium.value)
    }
}
