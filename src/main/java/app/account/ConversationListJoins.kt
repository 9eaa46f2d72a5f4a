package app.account

// The app.account name app/conversation/sync/ConversationListCollector.kt reads, for a class held under another name.

/** A conversation-list row: the conversation, its two texts, last message time and the age label. */
typealias ConversationWithMessages2 = ConversationWithMessages
