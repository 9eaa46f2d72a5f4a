/*
 * Declares the message store's operations: deleting everything, inserting one message or a keyed
 * batch, upserting, and looking up by session, local id or remote id.
 */
package app.conversation

import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated

/** The stored messages of the conversations, each with its sources, images and related questions. */
interface MessageLocalDataSource {
    suspend fun deleteAll()

    suspend fun insertMessage(sessionId: String, message: MessageWithSourcesImagesRelated)

    suspend fun insertMessages(map: Map<Message.Id, MessageWithSourcesImagesRelated>, clear: Boolean)

    suspend fun upsertMessage(message: MessageWithSourcesImagesRelated)

    /**
     * The return type is nullable, so callers must handle a null result.
     */
    suspend fun getLatestMessage(sessionId: String): MessageWithSourcesImagesRelated?

    suspend fun getMessageByLocalId(localId: String): MessageWithSourcesImagesRelated?

    suspend fun getMessageByRemoteId(remoteId: String): MessageWithSourcesImagesRelated?
}
