package app.login

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import analytics2.FirebaseEventTracker
import app.auth.AccountRepositoryImpl
import app.auth.AuthRepository
import app.auth.GoogleFirebaseAuthRepository
import app.auth2.AuthManager
import app.collectors.AuthDependencies
import app.logging.CrashlyticsRemoteErrorLogger
import app.preferences.AuthPreferences
import app.remote.AccountRemoteSource
import app.remote.AuthRemoteSource
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import googleauth.GoogleAuthSdk
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.api.di.ApiModuleProperties
import org.cyridex.aisearch.api.di.apiModule
import org.cyridex.aisearch.api.interceptor.IAbTestDataProvider
import org.cyridex.aisearch.api.interceptor.ILangDataProvider
import org.cyridex.aisearch.api.managers.IConversationRemoteManager
import org.cyridex.aisearch.api.request.QuestionRequest
import org.cyridex.aisearch.models.auth.AccountState
import org.cyridex.aisearch.models.auth.AuthFirebaseResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** J36: a guest signs in with Google; the anonymous token kept before the sign-in hands its history on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleLoginBackendTest {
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

    @Test
    fun guestHistoryMovesToTheGoogleAccount() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The guest asks first, as an anonymous user.
        getKoin().get<IConversationRemoteManager>().question(QuestionRequest(prompt = "Why is the sky blue?", aiModel = "gpt-4o"))
        val guestId = FirebaseAuth.getInstance().currentUser!!.uid
        val auth = AuthRepository(
            AuthDependencies(getKoin().get(), CrashlyticsRemoteErrorLogger(FirebaseEventTracker(app))),
            AuthRemoteSource(getKoin().get()),
        )
        // The signed-in user's token names its FirebaseApp.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        val authManager = AuthManager()
        val prefs = AuthPreferences(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "auth.preferences_pb") }, 22)
        val accounts = AccountRepositoryImpl(AccountRemoteSource(getKoin().get()), prefs, authManager)
        val google = GoogleFirebaseAuthRepository(GoogleAuthSdk(app), authManager)
        shadowOf(AccountManager.get(app)).addAccount(Account("ada@example.com", "com.google"))

        // As FirebaseTokenLambda, then AuthTokenSyncer.syncAuthToken once signed in.
        accounts.updateUserId(google.getFirebaseToken()!!.value)
        assertEquals(AuthFirebaseResult.Success, google.signInWithFirebase())
        val login = auth.fetchAuthByKey(accounts.getAccessToken()!!.value)
        accounts.refreshAccount()

        assertTrue(login.isSuccess)
        val userId = FirebaseAuth.getInstance().currentUser!!.uid
        assertTrue(userId != guestId)
        assertEquals(listOf(userId), backend.threads.values.map { it.owner })
        val state = accounts.accountStateFlow.value as AccountState.Account
        assertEquals("ada@example.com", state.email!!.value)
        assertEquals(backend.users.getValue(userId).username, state.username!!.value)
    }
}
