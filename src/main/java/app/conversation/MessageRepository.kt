/*
 * Converts conversation messages, with their sources, images and related entries, to database rows
 * and back, with a separate DAO for each kind. Writes store the child lists first through
 * sourcesDao, imagesDao and relatedDao, then the message row through messagesDao. Reads fetch one
 * message row, convert it with messageFromDb and return null when no row is found.
 */
package app.conversation

import aisearch.database.dao.ConversationDaoImpl2
import aisearch.database.dao.ImageDao
import aisearch.database.dao.MessageDaoImpl2
import aisearch.database.dao.NotificationAlarmTaskDaoImpl
import org.cyridex.aisearch.database.AppDatabase
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated

class MessageRepository(
    database: AppDatabase,
    val messagesDao: ImageDao,
    private val sourcesDao: NotificationAlarmTaskDaoImpl,
    private val imagesDao: ConversationDaoImpl2,
    private val relatedDao: MessageDaoImpl2
) : MessageLocalDataSource {
    
    override suspend fun deleteAll() {
        sourcesDao.deleteAll()
        imagesDao.deleteAll()
        relatedDao.deleteAll()
    }
    
    /**
     * Each child list is converted and inserted under sessionId before the message row is saved,
     * so the children are written even when a list is empty.
     */
    override suspend fun insertMessage(sessionId: String, message: MessageWithSourcesImagesRelated) {
        message.sources.map(::sourceToDb).also { sourcesDao.insert(sessionId, it) }
        message.images.map(::imageToDb).also { imagesDao.insert(sessionId, it) }
        message.related.map(::relatedToDb).also { relatedDao.insert(sessionId, it) }
        messagesDao.saveMessage(sessionId, messageToDb(message.message))
    }
    
    override suspend fun insertMessages(map: Map<Message.Id, MessageWithSourcesImagesRelated>, clear: Boolean) {
        // Without clear, every message is stored per id through insertMessage
        if (!clear) {
            map.entries.forEach { entry ->
                insertMessage(entry.key.value, entry.value)
            }
            return
        }
        
        // With clear set, the child rows of every entry are inserted without a session id, with
        // one DAO call per kind per entry, and the message rows follow afterwards in a single
        // batch.
        map.entries.forEach { entry ->
            val value = entry.value
            value.sources.map(::sourceToDb).also { sourcesDao.insert(it) }
            value.images.map(::imageToDb).also { imagesDao.insert(it) }
            value.related.map(::relatedToDb).also { relatedDao.insert(it) }
        }
        
        // Message rows are converted in map iteration order and passed together, so an empty map
        // still produces one insert call with an empty list.
        map.values
            .map { it.message }
            .map(::messageToDb)
            .also { messagesDao.insert(it) }
    }
    
    /**
     * Upserts keep the same order as insertMessage, children first and then the message, but pass
     * no session id.
     */
    override suspend fun upsertMessage(message: MessageWithSourcesImagesRelated) {
        message.sources.map(::sourceToDb).also { sourcesDao.upsert(it) }
        message.images.map(::imageToDb).also { imagesDao.upsert(it) }
        message.related.map(::relatedToDb).also { relatedDao.upsert(it) }
        messageToDb(message.message).also { messagesDao.upsert(it) }
    }
    
    override suspend fun getLatestMessage(sessionId: String): MessageWithSourcesImagesRelated? {
        val messageDb = messagesDao.getAnyMessageBy(sessionId) ?: return null
        return messageFromDb(messageDb)
    }
    
    override suspend fun getMessageByLocalId(localId: String): MessageWithSourcesImagesRelated? {
        val messageDb = messagesDao.getMessageWithSourcesImagesRelatedByLocalId(localId)
            ?: return null
        return messageFromDb(messageDb)
    }
    
    override suspend fun getMessageByRemoteId(remoteId: String): MessageWithSourcesImagesRelated? = messagesDao
        .getMessageWithSourcesImagesRelatedByRemoteId(remoteId = remoteId)
        ?.let(::messageFromDb)
    
}
