/*
 * Converts between ConversationDb rows and Conversation models. Single lookups, inserts, updates
 * and deletes go through conversationDao, and the full list comes from dao's view rows.
 * toConversation and toDb mirror each other, wrapping and unwrapping each field's value class.
 * Images travel as a JSON string handled by the one json instance: an empty list is stored as
 * null, and a null column reads back as empty.
 */
package app.conversation

import aisearch.database.dao.ConversationDao
import aisearch.database.dao.ConversationDaoImpl
import java.util.Calendar
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.cyridex.aisearch.api.response.ImageJsonByDb
import org.cyridex.aisearch.database.model.ConversationDb
import org.cyridex.aisearch.models.conversation.Conversation

/**
 * The stored conversations: ConversationDb through conversationDao, and the history view
 * (ConversationWithMessagesDbView) through dao. A conversation's images are kept as a JSON list
 * of ImageJsonByDb.
 */
class ConversationLocalDataSource(
    val conversationDao: ConversationDao,
    val dao: ConversationDaoImpl,
) {
    /**
     * Unknown keys are skipped when decoding, so stored image JSON with extra fields still maps
     * instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** Stores a new local conversation titled title; it has no remote id yet. */
    @JvmName("insertConversation")
    suspend fun insertConversation(id: Conversation.Id, title: String, createdAt: Calendar): Conversation.Id {
        // A fresh row has idRemote set to Conversation.Id.notExistId's value and isRemote false.
        // createdAt fills both timestamps, the answer is empty, and images is null, which
        // toConversation reads back as an empty list.
        conversationDao.insert(
            ConversationDb(
                idLocal = id.value,
                idRemote = Conversation.Id.notExistId().value,
                type = ConversationDb.Type.THREAD,
                isRemote = false,
                question = title,
                answer = "",
                images = null,
                createdAt = createdAt,
                updatedAt = createdAt,
                lastSyncMesAt = null,
                isHasInputImages = false,
                isPinned = false,
            )
        )
        // The caller's own id is returned; nothing from the insert is read back.
        return id
    }

    /**
     * These three pass straight to conversationDao with no mapping; deleteMessagesForThread is
     * keyed by the remote id.
     */
    suspend fun reset() = conversationDao.reset()

    suspend fun deleteMessagesForThread(idRemote: String) = conversationDao.deleteMessagesForThread(idRemote)

    suspend fun deleteMessagesOlderThan(conversationId: String, millis: Long) =
        conversationDao.deleteMessagesOlderThan(conversationId, millis)

    /**
     * Maps only the conversation part of each view row, so message texts are dropped here;
     * ConversationMapCollector keeps them.
     */
    suspend fun getAllConversations(): List<Conversation> = dao.getAll().map { toConversation(it.conversation) }

    /** The conversation with this remote id, or null (resumed by SuspendCallContinuationC). */
    @JvmName("resolve")
    suspend fun getConversation(idRemote: String): Conversation? =
        conversationDao.getByIdRemote(idRemote)?.let(::toConversation)

    /** The conversation with this local id, or null (resumed by SuspendCallContinuation and B). */
    @JvmName("execute")
    suspend fun getConversationByIdLocal(idLocal: String): Conversation? =
        conversationDao.getByIdLocal(idLocal)?.let(::toConversation)

    /** Stores the conversation's fields over its row (resumed by SuspendCallContinuationD). */
    @JvmName("refresh")
    suspend fun updateConversation(conversation: Conversation) = conversationDao.update(toDb(conversation))

    /**
     * Each conversation goes through toDb, so images are encoded as in updateConversation.
     */
    suspend fun addAllConversations(conversations: List<Conversation>) =
        conversationDao.insertAll(conversations.map(::toDb))

    /**
     * Public because ConversationMapCollector maps view rows with it. A malformed images string
     * throws from decodeFromString.
     */
    fun toConversation(db: ConversationDb) = Conversation(
        idLocal = Conversation.Id(db.idLocal),
        idRemote = Conversation.Id(db.idRemote),
        type = when (db.type) {
            // Exhaustive over both constants, so a new constant on either enum fails to compile
            // until mapped here and in toDb.
            ConversationDb.Type.THREAD -> Conversation.Type.THREAD
            ConversationDb.Type.UNKNOWN -> Conversation.Type.UNKNOWN
        },
        isRemote = Conversation.Remote(db.isRemote),
        question = Conversation.Text(db.question),
        answer = Conversation.Text(db.answer),
        images = db.images?.let { json.decodeFromString(ListSerializer(ImageJsonByDb.serializer()), it) }.orEmpty().map {
            // A null refUrl, width or height stays null rather than taking a default, and the
            // JSON's filename is not carried over.
            Conversation.Image(
                remoteUrl = Conversation.Image.Url(it.imageUrl),
                refUrl = it.refUrl?.let(Conversation.Image::Url),
                width = it.width?.let(Conversation.Image::Width),
                height = it.height?.let(Conversation.Image::Height),
                isFromUser = Conversation.Image.IsFromUser(it.isFromUser),
            )
        },
        createdAt = db.createdAt,
        updatedAt = db.updatedAt,
        lastSyncMesAt = db.lastSyncMesAt,
        isHasInputImages = Conversation.HasInputImages(db.isHasInputImages),
        isPinned = Conversation.Pinned(db.isPinned),
    )

    /**
     * An empty images list is stored as null rather than an empty JSON array, and it reads back as
     * an empty list.
     */
    private fun toDb(conversation: Conversation) = ConversationDb(
        idLocal = conversation.idLocal.value,
        idRemote = conversation.idRemote.value,
        type = when (conversation.type) {
            Conversation.Type.THREAD -> ConversationDb.Type.THREAD
            Conversation.Type.UNKNOWN -> ConversationDb.Type.UNKNOWN
        },
        isRemote = conversation.isRemote.value,
        question = conversation.question.value,
        answer = conversation.answer.value,
        images = conversation.images.takeIf { it.isNotEmpty() }?.let { images ->
            json.encodeToString(
                ListSerializer(ImageJsonByDb.serializer()),
                images.map {
                    // Conversation.Image has no filename, so a filename in stored JSON is lost
                    // once the conversation is read and passed to updateConversation.
                    ImageJsonByDb(
                        imageUrl = it.remoteUrl.value,
                        refUrl = it.refUrl?.value,
                        width = it.width?.value,
                        height = it.height?.value,
                        isFromUser = it.isFromUser.value,
                        filename = null,
                    )
                },
            )
        },
        createdAt = conversation.createdAt,
        updatedAt = conversation.updatedAt,
        lastSyncMesAt = conversation.lastSyncMesAt,
        isHasInputImages = conversation.isHasInputImages.value,
        isPinned = conversation.isPinned.value,
    )
}
