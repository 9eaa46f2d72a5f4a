/*
 * Saves one conversation by passing it straight to the conversation repository that the search
 * manager exposes.
 */
package app.account

import org.cyridex.aisearch.models.conversation.Conversation

// Classes: [app.account.ConversationSaver]
class ConversationSaver(private val repository: ConversationSearchManager) {
    suspend fun save(conversation: Conversation) {
        repository.conversationRepository.saveConversation(conversation)
    }
}
