/*
 * Starts Koin with the app's apiModule plus fixed providers, points it at a local BackendServer,
 * and exercises the network layer through the objects Koin builds. The properties map supplies the
 * version name and base URLs that apiModule reads. setUp must run before each test, and tearDown
 * stops Koin and the server so the next test gets a fresh graph and server. The tests cover a
 * question round trip, the refresh and retry path on a 401, and ChatRepositoryImpl saving an
 * answer into an in-memory Room database.
 */
package org.cyridex.aisearch.api.di

import aisearch.database.dao.ConversationDaoImpl
import aisearch.database.dao.ConversationDaoImpl2
import aisearch.database.dao.MessageDaoImpl2
import aisearch.database.dao.NotificationAlarmTaskDaoImpl
import android.app.Application
import android.graphics.Bitmap
import androidx.room.Room
import app.auth.ChatRepositoryImpl
import app.collectors.DateLocalDataSource
import app.conversation.ConversationLocalDataSource
import app.conversation.MessageRepository
import app.remote.ConversationRemoteSource
import callback.DatabaseCallback
import image.FilesLocalDataSource
import java.util.Calendar
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.api.interceptor.IAbTestDataProvider
import org.cyridex.aisearch.api.interceptor.ILangDataProvider
import org.cyridex.aisearch.api.managers.IAuthRemoteManager
import org.cyridex.aisearch.api.managers.IConversationRemoteManager
import org.cyridex.aisearch.api.model.RemoteResult
import org.cyridex.aisearch.api.request.QuestionRequest
import org.cyridex.aisearch.api.response.ModelNameResponse
import org.cyridex.aisearch.api.utils.ITokenStorage
import org.cyridex.aisearch.database.AppDatabase
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessagingData
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName
import org.cyridex.aisearch.models.image.CompressionParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The app's network layer (apiModule) against the backend stand-in, signed in through the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiModuleBackendTest {
    /**
     * Recreated in every setUp, so each test talks only to its own server and request log.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // Keys come from ApiModuleProperties. The auth and banner base URLs both point at this
            // server, and HEADER_ROUTING is empty.
            properties(
                mapOf(
                    ApiModuleProperties.VERSION_NAME to "2.3.0",
                    ApiModuleProperties.AI_SEARCH_AUTH_BASE_URL to backend.baseUrl,
                    ApiModuleProperties.HTML_BANNERS_CONFIG_BASE_URL to backend.baseUrl + "banners/",
                    ApiModuleProperties.HEADER_ROUTING to "",
                ),
            )
            // The three providers come from the app's language, remote-config and analytics parts.
            modules(
                apiModule,
                module {
                    // Each provider returns a constant, so nothing in these tests depends on the
                    // device language or an A/B group.
                    single<ILangDataProvider> { ILangDataProvider { "en" } }
                    single<IAbTestDataProvider> { IAbTestDataProvider { "control" } }
                    // Both logging calls discard their input, so failures show up only through the
                    // returned RemoteResult.
                    single<IResponseErrorLogger> {
                        object : IResponseErrorLogger {
                            override fun log(throwable: Throwable) {}
                            override fun logErrorReceivedEvent(errorDetails: String) {}
                        }
                    }
                },
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun questionIsAnsweredListedAndCounted() = runBlocking {
        val conversation = getKoin().get<IConversationRemoteManager>()

        // The model is sent as the lowercase, hyphenated string, and the answer reports it back as
        // a ModelNameResponse value.
        val asked = conversation.question(QuestionRequest(prompt = "How tall is the Eiffel tower?", aiModel = "gpt-4o"))

        val answer = (asked as RemoteResult.Success).data
        assertEquals("How tall is the Eiffel tower?", answer.prompt)
        assertEquals(ModelNameResponse.GPT_4O, answer.usage!!.model)
        // Turning the enum name back into text, GPT_4O becomes gpt-4o, which is the string that
        // was sent.
        assertEquals("gpt-4o", answer.usage!!.model!!.name.lowercase().replace('_', '-'))
        val threads = (conversation.threadsMine(1, 20) as RemoteResult.Success).data
        // The new answer's thread is the only thread listed for this user.
        assertEquals(listOf(answer.threadId), threads.items.map { it.id })
        val limits = (getKoin().get<IAuthRemoteManager>().limits() as RemoteResult.Success).data
        // The single question used exactly one unit of the limit.
        assertEquals(1, limits.usedLimit)
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndRetriedOnce() = runBlocking {
        val auth = getKoin().get<IAuthRemoteManager>()
        // A first successful call ensures a token is held before the server clock is moved.
        assertTrue(auth.limits() is RemoteResult.Success)
        val refreshes = mutableListOf<String?>()
        // Unconfined with UNDISPATCHED starts collecting on this thread before launch returns, so
        // no token update emitted after this line is missed.
        val collecting = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            getKoin().get<ITokenStorage>().tokenUpdates.collect { refreshes.add(it) }
        }
        // Cleared so the log holds only the calls made after the clock change.
        backend.requestLog.clear()
        // The server's clock now runs past the token's expiry, while the device still holds it valid.
        backend.clockAheadSeconds = 2 * 3600

        val result = auth.limits()

        collecting.cancel()
        // The retry still gets 401 because the server clock stays ahead, and that code comes back
        // in the RemoteError instead of triggering another retry.
        assertEquals(401, (result as RemoteResult.RemoteError).code)
        // Exactly two requests: the first call and its single retry, with no third attempt.
        assertEquals(listOf("GET /api/v1/limits/mine 401", "GET /api/v1/limits/mine 401"), backend.requestLog)
        // One refresh before the call, and one forced refresh before its single retry.
        assertEquals(2, refreshes.size)
    }

    @Test
    fun chatRepositoryAsksAndSavesTheAnswer() = runBlocking {
        // The in-memory database with the app's callback keeps nothing on disk between tests.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .addCallback(DatabaseCallback()).build()
        // Creates local conversation c1, the id that sendMessage is given below.
        ConversationLocalDataSource(db.conversationDao(), db.conversationWithMessagesDao() as ConversationDaoImpl)
            .insertConversation(Conversation.Id("c1"), "Towers", Calendar.getInstance())
        // The DAOs are cast to the concrete types these constructors take; a mismatch would throw
        // ClassCastException here.
        val messages = MessageRepository(
            db, db.messageDao(), db.sourceDao() as NotificationAlarmTaskDaoImpl,
            db.imageDao() as ConversationDaoImpl2, db.relatedDao() as MessageDaoImpl2,
        )
        val chat = ChatRepositoryImpl(
            messages, ConversationRemoteSource(getKoin().get()), DateLocalDataSource(),
            object : FilesLocalDataSource {
                // Any call would throw and fail the test, so the send below must complete without
                // saving a bitmap.
                override fun saveBitmap(bitmap: Bitmap, params: CompressionParams) = throw UnsupportedOperationException()
            },
        )
        var thread: Conversation? = null

        // The callback receives the conversation as updated from the server, and the test captures
        // it to compare with what was stored.
        val data = chat.sendMessage("c1", "How tall is the Eiffel tower?", null, ModelMode.WEB_SEARCH, ModelName.GPT_4O) { thread = it }

        assertEquals(MessagingData.Status.SUCCESS, data.status)
        assertEquals(1, data.threadOrder)
        val saved = messages.getLatestMessage("c1")!!.message
        assertEquals(Message.Status.RESULTS_SAVED, saved.status)
        assertEquals(ModelName.GPT_4O, saved.model)
        // The stored answer equals the one handed to the callback, and it is not empty.
        assertEquals(thread!!.answer.value, saved.answer.value)
        assertTrue(saved.answer.value.isNotEmpty())
        val listed = (getKoin().get<IConversationRemoteManager>().threadsMine(1, 20) as RemoteResult.Success).data
        // The server lists one thread, and its id is the remote id the local conversation now
        // carries.
        assertEquals(listOf(thread!!.idRemote.value), listed.items.map { it.id })
        db.close()
    }
}
