/*
 * Asks the conversation repository to delete entries older than the given Calendar for one
 * conversation's local id, with the manager and conversation fixed at construction.
 */
package app.account

import org.cyridex.aisearch.models.conversation.Conversation
import java.util.Calendar

class ConversationCalendarUpdater(
    private val manager: ConversationSearchManager,
    private val conversation: Conversation
) : suspend (Calendar) -> Unit {
    override suspend fun invoke(calendar: Calendar) {
        manager.conversationRepository.deleteOlderThan(
            conversationId = conversation.idLocal,
            calendar = calendar,
        )
    }
}
