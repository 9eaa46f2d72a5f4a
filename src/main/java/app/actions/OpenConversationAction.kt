package app.actions

/** ValueActionReference's name for the action that opens a new conversation with the asked text. */
typealias OpenConversationAction = NavigateToConversation
