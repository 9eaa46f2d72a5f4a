/*
 * Drives ConversationSearchManager end to end under Robolectric. It uses a real in-memory
 * AppDatabase, a DataStore file in a temporary folder and remote sources taken from Koin, with
 * simple objects standing in for dates, rate-us dialogs, tokens, resources and image saving. After
 * creating a conversation and searching in a new thread, it waits for three things, each for up to
 * ten seconds: a saved answer, the thread becoming remote, and one analytics event with success
 * and new_thread parameters.
 */
package app.account

import aisearch.database.dao.ConversationDaoImpl
import aisearch.database.dao.ConversationDaoImpl2
import aisearch.database.dao.MessageDaoImpl2
import aisearch.database.dao.NotificationAlarmTaskDaoImpl
import analytics3.AnalyticsTracker
import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.analytics.AccountTracker
import app.auth.ChatRepositoryImpl
import app.auth.ConversationAnalyticsPrefs
import app.auth.ConversationRepository
import app.auth.DateRepository
import app.auth.FirstLaunchRepository
import app.auth.LangStore
import app.auth.ModelNamePrefs
import app.auth.RateUsRepository
import app.auth.RemoteConfigRepository
import app.collectors.DateFormatHolder
import app.collectors.DateLocalDataSource
import app.conversation.ConversationLocalDataSource
import app.conversation.MessageRepository
import app.core2.AppDispatchers
import app.delegates.DateManager
import app.delegates.DateManagerDelegate
import app.delegates.RateUsManager
import app.delegates.RateUsManagerDelegate
import app.lang.LangRepository
import app.preferences.LanguageStore
import app.preferences.ModelSettingsRepository
import app.preferences.ProfileRepository
import app.preferences.RateReviewLocalDataSource
import app.remote.ConversationRemoteSource
import app.remote.ThreadRemoteSource
import app.scope.AppsflyerStore
import callback.DatabaseCallback
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.cyridex.aisearch.api.di.ApiModuleBackendTest
import org.cyridex.aisearch.database.AppDatabase
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resources.StringsResourcesProvider
import tracking.AnalyticsEvent
import resources.LocaleProvider

/** A question asked in a new thread is answered by the backend stand-in, stored, observed and reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationSearchManagerTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Its setUp and tearDown wrap each test. getKoin() only works once a Koin application has
     * started, and nothing else here starts one, so the remote sources below rely on this setup.
     */
    private val backendTest = ApiModuleBackendTest()

    @Before
    fun setUp() = backendTest.setUp()

    @After
    fun tearDown() = backendTest.tearDown()

    @Test
    fun askedQuestionIsAnsweredStoredAndTracked() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // SupervisorJob keeps one failing child from cancelling the others. The scope is cancelled
        // at the end, which stops the DataStore and manager work.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // The file lives in the per-test TemporaryFolder, so each run starts with empty
        // preferences. DataStore allows only one active instance per file, so this single instance
        // is shared by every preference source below.
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "app.preferences_pb") }
        // An in-memory database keeps its data only in memory, so db.close() at the end discards
        // it.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).addCallback(DatabaseCallback()).build()
        val conversations = ConversationLocalDataSource(db.conversationDao(), db.conversationWithMessagesDao() as ConversationDaoImpl)
        val messages = MessageRepository(
            db, db.messageDao(), db.sourceDao() as NotificationAlarmTaskDaoImpl,
            db.imageDao() as ConversationDaoImpl2, db.relatedDao() as MessageDaoImpl2,
        )
        // The same scope serves as io, default and main, so everything launched through these
        // scopes runs on Dispatchers.IO and ends with scope.cancel().
        val scopes = object : AppsflyerStore {
            override val io = scope
            override val default = scope
            override val main = scope
        }
        val remoteConfig = RemoteConfigRepository(app.remote.RemoteConfigSource(Json))
        val events = mutableListOf<AnalyticsEvent>()
        val manager = ConversationSearchManager(
            AppDispatchers(), scopes,
            ConversationRepository(ThreadRemoteSource(getKoin().get()), conversations, DateLocalDataSource()),
            ConversationAnalyticsPrefs(ProfileRepository(dataStore)),
            ChatRepositoryImpl(messages, ConversationRemoteSource(getKoin().get()), DateLocalDataSource(), object : image.FilesLocalDataSource {
                // Any call throws UnsupportedOperationException.
                override fun saveBitmap(bitmap: android.graphics.Bitmap, params: org.cyridex.aisearch.models.image.CompressionParams) = throw UnsupportedOperationException()
            }),
            ModelNamePrefs(ModelSettingsRepository(dataStore, Json)),
            remoteConfig,
            DateRepository(DateLocalDataSource(), DateFormatHolder(context), DateManagerDelegate(object : DateManager {
                // The date source stays Unavailable, and start and stop do nothing.
                override val dateState = MutableStateFlow<org.cyridex.aisearch.models.DateState>(org.cyridex.aisearch.models.DateState.Unavailable)
                override fun start() {}
                override fun stop() {}
            })),
            LangStore(LangRepository(LanguageStore(dataStore, 0), StringsResourcesProvider(LocaleProvider()))),
            object : TokensInteractor { override val premiumFlag = MutableStateFlow(false) },
            RateReviewInteractor(
                scopes, object : MandatoryEventsInteractor {}, RateReviewStore(), remoteConfig,
                RateUsRepository(RateReviewLocalDataSource(dataStore, 0), RateUsManagerDelegate(object : RateUsManager {
                    // show never calls onShown or onClosed.
                    override fun show(onShown: () -> Unit, onClosed: () -> Unit) {}
                })),
                FirstLaunchRepository(object : app.preferences.FirstLaunchPrefsDataSource {}),
            ),
            object : MandatoryEventsInteractor {},
            object : ResourcesInteractor { override fun getText(name: org.cyridex.aisearch.models.resources.ResTextName) = "" },
            AccountTracker(object : AnalyticsTracker {
                // Every event AccountTracker sends is appended here; the list is read back once
                // the answer is stored.
                override fun track(event: AnalyticsEvent) { events.add(event) }
                override fun getTracker() = analytics3.AnalyticsDestination.AMPLITUDE
            }),
        )

        val id = manager.createConversation(Conversation.Text("Towers"))
        manager.search(id.value, "How tall is the Eiffel tower?", null, ThreadMode.NEW_THREAD)

        val answered = withTimeout(10_000) {
            // Waits for the first emission in which some message has status RESULTS_SAVED.
            // withTimeout fails the test if none comes within 10 000 ms.
            manager.observeMessages(id).first { list -> list.any { it.message.status == Message.Status.RESULTS_SAVED } }
        }
        // single() also checks that the thread holds exactly one message.
        assertEquals("How tall is the Eiffel tower?", answered.single().message.question.value)
        val thread = withTimeout(10_000) { manager.observeConversation(id).first { it.isRemote.value } }
        assertEquals(id, thread.idLocal)
        // Polls every 20 ms until an event arrives; single() then fails if more than one was
        // recorded.
        val tracked = withTimeout(10_000) { while (events.isEmpty()) kotlinx.coroutines.delay(20); events.single() }
        assertEquals("search_request_result", tracked.name)
        // result_type success and search_type new_thread match the answered ThreadMode.NEW_THREAD
        // search.
        assertEquals("success", tracked.params["result_type"])
        assertEquals("new_thread", tracked.params["search_type"])
        scope.cancel()
        db.close()
    }
}
