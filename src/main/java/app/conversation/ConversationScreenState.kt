package app.conversation

import app.conversation.data.ConversationRepository
import app.conversation.mapping.ConversationUiMapper

/** ModuleDefinitionDispatcher 21's single: the conversation repository with its screen mapper; nothing reads a member of it. */
class ConversationScreenState(
    val conversationRepository: ConversationRepository,
    val conversationUiMapper: ConversationUiMapper,
)
