@file:JvmName("ConversationValues")

package app.actions2

import org.cyridex.aisearch.models.conversation.Conversation

// A conversation's inline-class values as plain values, for the Java callers.

fun isRemote(conversation: Conversation): Boolean = conversation.isRemote.value

fun idLocal(conversation: Conversation): String = conversation.idLocal.value

fun idRemote(conversation: Conversation): String = conversation.idRemote.value
