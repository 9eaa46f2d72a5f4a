/*
 * Pairs a conversation with two optional message texts and an optional creation time.
 */
package org.cyridex.aisearch.models.conversation

import java.util.Calendar

data class ConversationWithMessages(
    val conversation: Conversation,
    val fMesText: Message.Text?,
    val lMesText: Message.Text?,
    val lMesCreatedAt: Calendar?,
)
