/*
 * Tests conversation and message storage on an in-memory Room AppDatabase that is built before
 * each test and closed after it. One test saves a conversation, then a message with sources,
 * images and related questions, following the history flow as each write lands. It reads the
 * message back by local and remote id and saves it again to show its children are replaced. The
 * other test sets messages in REQUEST_STARTED or REQUEST_SUCCESSFULLY to ERROR with SMTH_WRONG and
 * checks that a RESULTS_SAVED message is left as it was.
 */
package app.conversation

import aisearch.database.dao.ConversationDaoImpl
import aisearch.database.dao.ConversationDaoImpl2
import aisearch.database.dao.MessageDaoImpl2
import aisearch.database.dao.MessageDaoImpl
import aisearch.database.dao.MessageStatusQuery
import aisearch.database.dao.NotificationAlarmTaskDaoImpl
import androidx.room.Room
import app.database.ConversationsQuery
import callback.DatabaseCallback
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.cyridex.aisearch.database.AppDatabase
import org.cyridex.aisearch.database.model.ConversationWithMessagesDbView
import org.cyridex.aisearch.database.model.MessageDb
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Image
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated
import org.cyridex.aisearch.models.conversation.ModelName
import org.cyridex.aisearch.models.conversation.Related
import org.cyridex.aisearch.models.conversation.Source
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationStorageTest {
    private lateinit var db: AppDatabase
    private lateinit var conversations: ConversationLocalDataSource
    private lateinit var messages: MessageRepository

    @Before
    fun open() {
        // The database is in memory, so each test starts empty and nothing reaches disk.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .addCallback(DatabaseCallback())
            .build()
        // These casts must match the classes that AppDatabase's DAO getters actually return, or
        // setup fails with a ClassCastException.
        conversations = ConversationLocalDataSource(db.conversationDao(), db.conversationWithMessagesDao() as ConversationDaoImpl)
        messages = MessageRepository(
            db, db.messageDao(), db.sourceDao() as NotificationAlarmTaskDaoImpl,
            db.imageDao() as ConversationDaoImpl2, db.relatedDao() as MessageDaoImpl2,
        )
    }

    @After
    fun close() = db.close()

    /**
     * Every message goes into conversation c1. Its source, image and related uids all equal its
     * remote id, so children saved under that id attach to it. at sets createdAt in milliseconds.
     */
    private fun message(idLocal: String, remoteId: String, question: String, status: Message.Status, at: Long) = Message(
        idLocal = Message.Id(idLocal),
        idRemote = Message.Id(remoteId),
        conversationId = Conversation.Id("c1"),
        createdAt = Calendar.getInstance().apply { timeInMillis = at },
        status = status,
        question = Message.Text(question),
        attachPath = null,
        model = ModelName.GPT_4O,
        answer = Message.Text("An answer to $question"),
        sourcesUid = Source.Uid(remoteId),
        imagesUid = Image.Uid(remoteId),
        relatedUid = Related.Uid(remoteId),
    )

    @Test
    fun savesAConversationWithItsMessageAndTheHistoryFlowFollows() = runBlocking {
        // The history list as the app observes it (ContinuationWorker, case 2).
        val viewDao = conversations.dao
        val query = F2.A_2.d(0, "SELECT * FROM ConversationWithMessagesDbView ORDER BY updatedAt DESC")
        val history = J3.g_2.r(viewDao.database, arrayOf("ConversationWithMessagesDbView"), ConversationsQuery(viewDao, query))
        // The UNLIMITED capacity means send never suspends, and no emitted list is lost while
        // shows() is not receiving.
        val seen = Channel<List<ConversationWithMessagesDbView>>(Channel.UNLIMITED)
        @Suppress("UNCHECKED_CAST")
        val collecting = launch(Dispatchers.Default) { history.collect { seen.send(it as List<ConversationWithMessagesDbView>) } }
        // Waits until the list shows the expected (title, first question) rows.
        suspend fun shows(vararg rows: Pair<String, String?>) = withTimeout(5_000) {
            while (seen.receive().map { it.conversation.question to it.fMesText } != rows.toList()) {
            }
        }
        // An empty database first shows an empty list.
        shows()

        conversations.insertConversation(Conversation.Id("c1"), "Rivers", Calendar.getInstance())
        // A conversation with no message yet has no first question, hence null.
        shows("Rivers" to null)

        val saved = MessageWithSourcesImagesRelated(
            message = message("m1", "r1", "Longest river?", Message.Status.RESULTS_SAVED, 1_000),
            sources = listOf(Source(uid = Source.Uid("r1"), remoteUrl = Source.Url("https://a.example/nile"), domain = Source.Domain("a.example"))),
            images = listOf(
                Image(uid = Image.Uid("r1"), remoteUrl = Image.Url("https://a.example/1.jpg"), refUrl = null, width = Image.Width(640), height = null, isFromUser = false),
                Image(uid = Image.Uid("r1"), remoteUrl = Image.Url("https://a.example/2.jpg"), refUrl = Image.Url("https://a.example"), width = null, height = null, isFromUser = true),
            ),
            related = listOf(Related(uid = Related.Uid("r1"), text = Related.Text("How long is the Amazon?"))),
        )
        // The app keys a message by its remote id, which is also the uid of its children.
        messages.insertMessage("r1", saved)
        // Once the message is saved, its question appears as the conversation's first text.
        shows("Rivers" to "Longest river?")

        val back = messages.getMessageByLocalId("m1")!!
        assertEquals(saved.message, back.message)
        assertEquals(saved.sources.map { it.remoteUrl }, back.sources.map { it.remoteUrl })
        // Room assigns image ids on insert, so both sides are reset to Id(0) and the remaining
        // fields are compared.
        assertEquals(saved.images.map { it.copy(id = Image.Id(0)) }, back.images.map { it.copy(id = Image.Id(0)) })
        assertEquals(saved.related.map { it.text }, back.related.map { it.text })
        // Looking up by remote id r1 returns the same aggregate as looking up by local id m1.
        assertEquals(back, messages.getMessageByRemoteId("r1"))
        // An unknown local id returns null rather than throwing.
        assertNull(messages.getMessageByLocalId("m2"))

        // Saving the message again under the same uid replaces its children instead of adding.
        messages.insertMessage("r1", saved)
        // Still two images after the second save, not four.
        assertEquals(2, messages.getLatestMessage("c1")!!.images.size)
        // The Room flow never completes, so runBlocking would wait on this child forever without
        // the cancel.
        collecting.cancel()
    }

    @Test
    fun marksStartedAndAnsweredMessagesAsFailed() = runBlocking {
        conversations.insertConversation(Conversation.Id("c1"), "Rivers", Calendar.getInstance())
        messages.insertMessage("m1", MessageWithSourcesImagesRelated(message("m1", "r1", "a", Message.Status.REQUEST_STARTED, 1)))
        messages.insertMessage("m2", MessageWithSourcesImagesRelated(message("m2", "r2", "b", Message.Status.REQUEST_SUCCESSFULLY, 2)))
        messages.insertMessage("m3", MessageWithSourcesImagesRelated(message("m3", "r3", "c", Message.Status.RESULTS_SAVED, 3)))

        // The cast exposes database for the status update below.
        val dao = messages.messagesDao as MessageDaoImpl
        // These are the two in-flight statuses. RESULTS_SAVED is not listed, so m3 must come
        // through unchanged.
        val stuck = arrayListOf(MessageDb.Status.REQUEST_STARTED, MessageDb.Status.REQUEST_SUCCESSFULLY)
        // MessageStatusQuery carries the statuses to match, the status to set and the error type
        // to record.
        J3.g_2.s(dao.database, MessageStatusQuery(dao, stuck, MessageDb.Status.ERROR, MessageDb.ErrorType.SMTH_WRONG))

        // The messages are read back in m1, m2, m3 order so the expected pairs line up with insert
        // order.
        val after = listOf("m1", "m2", "m3").map { messages.getMessageByLocalId(it)!!.message }
        // The untouched RESULTS_SAVED message keeps a null error type.
        assertEquals(
            listOf(
                Message.Status.ERROR to Message.ErrorType.SMTH_WRONG,
                Message.Status.ERROR to Message.ErrorType.SMTH_WRONG,
                Message.Status.RESULTS_SAVED to null,
            ),
            after.map { it.status to it.errorType },
        )
    }
}
