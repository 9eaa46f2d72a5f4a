@file:JvmName("ConversationIds")

package app.actions

import org.cyridex.aisearch.models.conversation.Conversation

/** The placeholder id of a conversation not created yet, as the Java callers pass it (a plain string). */
fun notExistId(): String = Conversation.Id.notExistId().value
