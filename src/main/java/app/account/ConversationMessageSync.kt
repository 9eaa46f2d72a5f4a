/*
 * Sends one stored message of a stored conversation to the model, then feeds the result back into
 * the manager's state. Both are looked up by id first, and the call ends quietly without sending
 * if either is missing. The send path depends on whether the conversation already exists remotely.
 * After that the result is processed and applied, tokens are refreshed and the conversation is
 * synced.
 */
package app.account

import app.auth.ConversationRepositoryImpl
import app.auth.MessageRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.MessagingData
import org.cyridex.aisearch.models.conversation.ModelMode

class ConversationMessageSync(
    private val manager: ConversationSearchManager,
    private val conversationId: String,
    private val messageId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository is cast to its implementation so that its data source can be used
        // directly.
        val conversation: Conversation =
            (manager.conversationRepository as ConversationRepositoryImpl).dataSource.fetchConversation(conversationId)
                ?: return
        // Only the message is kept from the message-with-sources lookup. A null lookup result or a
        // null message stops the sync here.
        val message = manager.messageRepository.fetchMessageWithSources(messageId)?.message
            ?: return

        // Only the mode half of the resolved pair is used, and the name is dropped.
        val mode: ModelMode = manager.resolveModelAndName().first
        // Local conversations have no remote id yet, so only the local callback is passed
        val messagingData: MessagingData = if (!conversation.isRemote.value) {
            (manager.messageRepository as MessageRepositoryImpl).sendMessage(
                conversationIdLocal = conversation.idLocal,
                message = message,
                modelMode = mode,
                onLocalSaved = LocalMessageSentHandler(manager),
            )
        } else {
            (manager.messageRepository as MessageRepositoryImpl).sendMessage(
                conversationIdLocal = conversation.idLocal,
                conversationIdRemote = conversation.idRemote,
                message = message,
                modelMode = mode,
                onRemoteSent = RemoteMessageSentHandler(manager, conversationId),
            )
        }
        // The result is processed before it is applied. Tokens are refreshed only after sending,
        // and the conversation is synced last.
        manager.processMessageResult(messagingData, mode, null)
        // The same MessagingData object is both processed and applied, in that order.
        manager.applyMessagingData(messagingData)
        manager.tokensInteractor.refreshTokens()
        manager.syncConversation(conversation)
    }
}
