package app.conversation.data

/** The conversation repository under the name ModuleDefinitionDispatcher 21 resolves it by. */
typealias ConversationRepository = app.auth.ConversationRepository
