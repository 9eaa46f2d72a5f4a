/*
 * Declares the chat operations: fetching a stored message with its sources and images by local id,
 * sending a question with an optional attachment path under a mode and model, and syncing a
 * thread's messages. Each send variant takes a suspend callback, one for a Conversation, the other
 * for a Calendar.
 */
package app.chat

import java.util.Calendar
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.MessageWithSourcesImagesRelated
import org.cyridex.aisearch.models.conversation.MessagingData
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName

/** Asking questions in a conversation and keeping its messages (app.auth.ChatRepositoryImpl). */
interface ChatRepository {
    /**
     * The result is nullable, so callers must handle a missing message.
     */
    suspend fun loadMessageWithSources(idLocal: String): MessageWithSourcesImagesRelated?

    suspend fun sendMessage(
        conversationId: String,
        question: String,
        attachPath: String?,
        mode: ModelMode,
        model: ModelName,
        saveConversation: suspend (Conversation) -> Unit,
    ): MessagingData

    suspend fun sendMessageAndRespond(
        conversationId: String,
        threadId: String?,
        question: String,
        attachPath: String?,
        model: ModelName,
        mode: ModelMode,
        onCalendar: suspend (Calendar) -> Unit,
    ): MessagingData

    /**
     * Callers read success or failure from the Result; a success carries ChatSuccess.
     */
    suspend fun syncMessages(conversationId: String, threadId: String, overwrite: Boolean): Result<ChatSuccess>
}
