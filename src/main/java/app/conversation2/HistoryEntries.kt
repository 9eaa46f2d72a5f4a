package app.conversation2

import app.account.ConversationWithMessages

/** The caption a history row shows with its texts: the conversation's age. */
internal val ConversationWithMessages.caption: String get() = lastActivity
