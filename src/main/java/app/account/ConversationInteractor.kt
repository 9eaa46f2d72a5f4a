package app.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.image.FileWrapper

/** The conversations as the view models and startup take them (ConversationSearchManager). */
interface ConversationInteractor : ConversationListener {
    val conversationIdFlow: StateFlow<Any>

    fun startObserving()

    fun observeConversationUpdates(): Flow<Any?>

    fun search(idLocal: String, question: String, image: FileWrapper?, type: SearchType)

    suspend fun ensureBackendReady()

    /** Deletes every conversation, on the server and here. */
    suspend fun loadConversations(): Result<Unit>
}
