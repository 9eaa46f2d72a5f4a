/*
 * Saves the given conversation through the manager's conversation repository, wrapped as a suspend
 * function object for callers that take one.
 */
package app.account

import org.cyridex.aisearch.models.conversation.Conversation

class ConversationSaver2(private val manager: ConversationSearchManager) : suspend (Conversation) -> Unit {
    override suspend fun invoke(conversation: Conversation) {
        manager.conversationRepository.saveConversation(conversation = conversation)
    }
}
