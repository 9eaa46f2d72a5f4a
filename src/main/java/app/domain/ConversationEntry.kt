package app.domain

/**
 * One row of the history list as the history screen's collector takes it: the conversation list's
 * row (the conversation, its texts, its last message time and its age label).
 */
typealias ConversationEntry = app.account.ConversationWithMessages
