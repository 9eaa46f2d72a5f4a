package app.domain

import java.util.Calendar
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.ConversationPage

/** The user's conversations, kept locally and on the backend (app.auth.ConversationRepository). */
interface ConversationRepository {
    suspend fun createConversation(title: String): Conversation.Id

    /** Deletes every thread on the backend, then the local ones. */
    suspend fun loadConversations(): Result<Unit>

    /** Deletes the thread [title] (its remote id) on the backend, then its local messages. */
    suspend fun updateConversationTitle(id: String, title: String): Result<Unit>

    suspend fun fetchConversationPage(offset: Int, limit: Int): Result<ConversationPage>

    suspend fun fetchConversation(id: String): Result<Conversation>

    suspend fun reconcileConversations(remoteItems: java.util.ArrayList<Conversation>)

    suspend fun saveConversation(conversation: Conversation)

    suspend fun deleteOlderThan(id: String, fromDate: Calendar)
}
