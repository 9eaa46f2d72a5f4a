package app.settings.account

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import analytics3.AnalyticsDestination
import analytics3.AnalyticsTracker
import app.account.AccountAnalyticsInteractorImpl
import app.account.AccountService
import app.account.ChatEvent
import app.account.NotificationEvent
import app.analytics.AccountTracker
import app.auth.AccountPrefsRepository
import app.auth.AccountRepositoryImpl
import app.auth.GoogleFirebaseAuthRepository
import app.auth2.AuthManager
import app.preferences.AuthPreferences
import app.preferences.RetryConfig
import app.remote.AccountRemoteSource
import app.scope.AppsflyerStore
import app.startup.NetworkAvailableUseCase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import googleauth.GoogleAuthSdk
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.api.di.ApiModuleProperties
import org.cyridex.aisearch.api.di.apiModule
import org.cyridex.aisearch.api.interceptor.IAbTestDataProvider
import org.cyridex.aisearch.api.interceptor.ILangDataProvider
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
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
import tracking.AnalyticsEvent

/** J: a signed-in user edits the username on the account screen; the backend keeps the trimmed name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsernameChangeTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            properties(
                mapOf(
                    ApiModuleProperties.VERSION_NAME to "2.3.0",
                    ApiModuleProperties.AI_SEARCH_AUTH_BASE_URL to backend.baseUrl,
                    ApiModuleProperties.HTML_BANNERS_CONFIG_BASE_URL to backend.baseUrl + "banners/",
                    ApiModuleProperties.HEADER_ROUTING to "",
                ),
            )
            modules(
                apiModule,
                module {
                    single<ILangDataProvider> { ILangDataProvider { "en" } }
                    single<IAbTestDataProvider> { IAbTestDataProvider { "control" } }
                    single<IResponseErrorLogger> {
                        object : IResponseErrorLogger {
                            override fun log(throwable: Throwable) {}
                            override fun logErrorReceivedEvent(errorDetails: String) {}
                        }
                    }
                },
            )
        }
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun tearDown() {
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
        stopKoin()
        backend.stop()
        scope.cancel()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun savingANewNameStoresItTrimmedAndLeavesTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        val authManager = AuthManager()
        val authPrefs = AuthPreferences(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "auth.preferences_pb") }, 22)
        val accounts = AccountRepositoryImpl(AccountRemoteSource(getKoin().get()), authPrefs, authManager)
        shadowOf(AccountManager.get(app)).addAccount(Account("ada@example.com", "com.google"))
        runBlocking {
            GoogleFirebaseAuthRepository(GoogleAuthSdk(app), authManager).signInWithFirebase()
            accounts.refreshAccount()
        }
        val userId = FirebaseAuth.getInstance().currentUser!!.uid
        val oldName = backend.users.getValue(userId).username

        val scopes = object : AppsflyerStore {
            override val io = scope
            override val default = scope
            override val main = scope
        }
        val calls = mutableListOf<String>()
        val navigator = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INavigator::class.java)) { _, m, _ -> calls.add(m.name); null } as INavigator
        val events = mutableListOf<AnalyticsEvent>()
        val tracker = object : AnalyticsTracker {
            override fun track(event: AnalyticsEvent) { events.add(event) }
            override fun getTracker() = AnalyticsDestination.AMPLITUDE
        }
        val online = object : NetworkAvailableUseCase {
            override fun isOnline() = true
            override fun observe() = flowOf(true)
        }
        val counters = RetryConfig(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "app.preferences_pb") }, 0)
        val viewModel = AccountSettingsViewModel(
            navigator, AccountService(scopes, accounts), ChatEvent { it.name },
            NotificationEvent { calls.add("toast $it") }, online,
            AccountAnalyticsInteractorImpl(AccountPrefsRepository(counters)), AccountTracker(tracker),
        )

        // The field opens with the account's name.
        idleUntil { viewModel.usernameState.value.text.isNotEmpty() }
        assertEquals(oldName, viewModel.usernameState.value.text)

        viewModel.onChangeValue("  Ada L  ")
        viewModel.onBtnMainClicked()
        idleUntil { events.isNotEmpty() }

        assertEquals("Ada L", backend.users.getValue(userId).username)
        assertEquals(listOf("navigateBack"), calls)
        assertEquals("account_username_input_result", events.single().name)
        assertEquals(mapOf("result" to "changes_made", "is_first_time" to "yes"), events.single().params)
    }
}
