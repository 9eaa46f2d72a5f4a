/*
 * Holds a conversation with its optional first and last message texts, last message time and
 * display-ready activity string.
 */
package app.account

import java.util.Calendar
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Message

data class ConversationWithMessages(
    val conversation: Conversation,
    val fMesText: Message.Text?,
    val lMesText: Message.Text?,
    val lMesCreatedAt: Calendar?,
    val lastActivity: String,
)
