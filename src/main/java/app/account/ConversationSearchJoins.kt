/*
 * Adapts ConversationSearchManager's calls to the repositories' own members. Wrapper ids such as
 * Conversation.Id are unwrapped to their string values, and repository types are cast down to
 * concrete classes to reach their data sources and DAOs. The observing functions build on
 * tableChanges, which turns Room's InvalidationTracker into a conflated Flow<Unit>. Each tick
 * reruns a query, so collectors get the whole current list or row after every write to the watched
 * tables. Each cast needs the runtime object to be that exact class; any other fails with
 * ClassCastException when the call is made.
 */
package app.account

import aisearch.database.dao.ConversationDatabase
import aisearch.database.dao.MessageDaoImpl
import aisearch.database.dao.MessageListLoader
import aisearch.database.dao.runStatement
import androidx.room.CoroutinesRoom
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import app.analytics.AccountTracker
import app.auth.ChatRepositoryImpl
import app.auth.ConversationRepository
import app.auth.ConversationAnalyticsPrefs
import app.auth.ModelNamePrefs
import app.chat.ChatRepository
import app.chat.ChatSuccess
import app.conversation.MessageRepository
import app.conversation.messageFromDb
import app.preferences.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.cyridex.aisearch.database.model.ConversationDb
import org.cyridex.aisearch.database.model.ImageDb
import org.cyridex.aisearch.database.model.MessageDb
import org.cyridex.aisearch.database.model.MessageWithSourcesImagesRelatedDb
import org.cyridex.aisearch.database.model.RelatedDb
import org.cyridex.aisearch.database.model.SourceDb
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName
import tracking.AnalyticsEvent
import java.util.concurrent.Callable

// ConversationSearchManager's calls on the repositories it takes, in the form it calls them,
// joined to the members those repositories have.

internal suspend fun ModelNamePrefs.getMode(): ModelMode = modelPrefs.getMode()

internal suspend fun ModelNamePrefs.getSavedModelName(): ModelName = modelPrefs.getSavedModelName()

internal suspend fun ModelNamePrefs.getDefaultModelName(): ModelName = modelPrefs.getDefaultModelName()

/** A thread's first answer counts towards andr_rate_us_new_thread (RateReviewTrigger). */
internal fun RateReviewInteractor.showRateReview() {
    // Launches on the provider's scope, so the caller does not wait and the check is not cancelled
    // with the caller's coroutine.
    scopesProvider.getScope().launch { RateReviewTrigger(this@showRateReview).run() }
}

/** An answer's order in its thread is checked against andr_rate_us_follow_up (RateUsFollowUpCheck). */
@Suppress("UNCHECKED_CAST")
internal fun RateReviewInteractor.logMessage(threadOrder: Int) {
    // The check object is passed as the coroutine body through an unchecked cast, so it must
    // implement suspend CoroutineScope.() -> Unit.
    scopesProvider.getScope().launch(block = RateUsFollowUpCheck(this, threadOrder, null) as suspend CoroutineScope.() -> Unit)
}

internal fun AccountTracker.track(event: AnalyticsEvent) = tracker.track(event)

/**
 * The data source must be a ProfileRepository at runtime for this cast to hold.
 */
internal suspend fun ConversationAnalyticsPrefs.increaseSearchCount() {
    (conversationAnalyticsPrefsDataSource as ProfileRepository).increaseSearchCount()
}

/**
 * Reached through two casts; the three lookups below and observeMessages all read the message data
 * source through this.
 */
private val ChatRepository.messages: MessageRepository
    get() = (this as ChatRepositoryImpl).messageLocalDataSource as MessageRepository

internal suspend fun ChatRepository.getMessageByRemoteId(remoteId: String) = messages.getMessageByRemoteId(remoteId)

internal suspend fun ChatRepository.getMessageByLocalId(localId: String) = messages.getMessageByLocalId(localId)

internal suspend fun ChatRepository.deleteAllMessages() = messages.deleteAll()

/**
 * The arguments here are Strings, so overload resolution picks the repository's String member and
 * this extension does not call itself.
 */
internal suspend fun ChatRepository.syncMessages(
    idLocal: Conversation.Id,
    idRemote: Conversation.Id,
    overwrite: Boolean,
): Result<ChatSuccess> = syncMessages(idLocal.value, idRemote.value, overwrite)

/** The messages of a conversation, oldest first, again on every change of the message tables. */
internal fun ChatRepository.observeMessages(idLocal: Conversation.Id): Flow<List<MessageWithSourcesImagesRelated>> {
    val dao = messages.messagesDao as MessageDaoImpl
    // Watches every table a message row joins with, so a write to sources, images or related items
    // also re-emits the whole list.
    return dao.database.tableChanges(MessageDb.TABLE_NAME, SourceDb.TABLE_NAME, ImageDb.TABLE_NAME, RelatedDb.TABLE_NAME)
        .map {
            val query = F2.A_2.d(1, "SELECT * FROM MessageDb WHERE conversationId = ? ORDER BY createdAt ASC")
            query.f(1, idLocal.value)
            @Suppress("UNCHECKED_CAST")
            val rows = CoroutinesRoom.execute(dao.database, true, MessageListLoader(dao, query)) as List<MessageWithSourcesImagesRelatedDb>
            // Keeps the query's order; for example, rows with createdAt 1, 2 and 3 come out as
            // three domain messages in that same order.
            rows.map(::messageFromDb)
        }
}

private val ConversationRepository.conversations: ConversationDatabase
    get() = localDataSource.conversationDao as ConversationDatabase

internal suspend fun ConversationRepository.loadConversation(idLocal: Conversation.Id): Conversation? = findConversation(idLocal.value)

/**
 * Gives null when no stored row has this local id; otherwise the row is converted to a
 * Conversation.
 */
internal suspend fun ConversationRepository.findConversation(idLocal: String): Conversation? =
    localDataSource.conversationDao.getByIdLocal(idLocal)?.let(localDataSource::toConversation)

/** The stored conversation with this local id, again on every change of the conversations. */
internal fun ConversationRepository.observeConversation(idLocal: Conversation.Id): Flow<Conversation> =
    conversations.database.tableChanges(ConversationDb.TABLE_NAME)
        .map { findConversation(idLocal.value) }
        .filterNotNull()

internal suspend fun ConversationRepository.fetchConversation(idRemote: Conversation.Id) = fetchConversation(idRemote.value)

internal suspend fun ConversationRepository.updateConversationTitle(idLocal: Conversation.Id, idRemote: Conversation.Id) =
    updateConversationTitle(idLocal.value, idRemote.value)

internal suspend fun ConversationRepository.deleteLocalConversation(idLocal: Conversation.Id) {
    val dao = conversations
    // Deletes the conversation's row with a prepared statement that takes the local id as its
    // argument.
    runStatement(dao.database, f3.h_2(dao.database, 22)) { it.f(1, idLocal.value) }
}

internal suspend fun ConversationRepository.deleteAllConversations() {
    val db = conversations.database
    // The true argument runs the delete in a transaction, and it removes every row of
    // ConversationDb.
    CoroutinesRoom.execute(db, true, Callable { db.openHelper.writableDatabase.execSQL("DELETE FROM ConversationDb") })
}

/** Emits once at once, then after each change of one of the tables. */
private fun RoomDatabase.tableChanges(vararg tables: String): Flow<Unit> = callbackFlow {
    // The observer's constructor takes an array, so the vararg is spread into a new one.
    val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            // trySend never suspends the tracker's thread; because of conflate, a burst of
            // invalidations shrinks to one pending tick.
            trySend(Unit)
        }
    }
    invalidationTracker.addObserver(observer)
    // The first emission lets collectors read the current state before any write happens.
    send(Unit)
    // Keeps the flow open until the collector cancels, then unregisters the observer so the
    // tracker no longer holds it.
    awaitClose { invalidationTracker.removeObserver(observer) }
}.conflate()

/**
 * Passes the raw id on and hands the calendar over unchanged.
 */
internal suspend fun ConversationRepository.deleteOlderThan(conversationId: Conversation.Id, calendar: java.util.Calendar) =
    deleteOlderThan(conversationId.value, calendar)
