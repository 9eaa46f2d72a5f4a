package app.domain

import org.cyridex.aisearch.models.conversation.Conversation

/** One row of the history list: a conversation and the caption shown with it (its time). */
data class ConversationEntry(
    val conversation: Conversation,
    val caption: String,
)
