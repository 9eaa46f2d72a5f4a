package app.conversation.mapping

/** The conversation-to-screen mapper ModuleDefinitionDispatcher 21 hands to ConversationScreenState; nothing calls a member of it. */
class ConversationUiMapper
