package app.account

import app.auth.ChatRepositoryImpl
import app.auth.ConversationRepository
import app.chat.ChatRepository
import app.conversation.ConversationLocalDataSource
import java.util.Calendar
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessagingData
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName

// SendMessageJob's and ConversationMessageSync's calls, in the form they call them, joined to the
// repositories' send calls (sendMessage, sendMessageAndRespond, ChatRepositoryImpl.resendMessage).

/** The search type a send is tracked with (SearchType). */
typealias SearchModelConfig = SearchType

/**
 * A local conversation's save once its first answer gives it a thread (what the manager's own
 * send passes: saveConversation).
 */
class LocalMessageCallback(private val manager: ConversationSearchManager) : suspend (Conversation) -> Unit {
    override suspend fun invoke(conversation: Conversation) = manager.conversationRepository.saveConversation(conversation)
}

typealias LocalMessageSentHandler = LocalMessageCallback

/** A remote conversation's updatedAt follows the answer's time (as in the manager's own send). */
class RemoteMessageCallback(private val manager: ConversationSearchManager, private val idLocal: String) : suspend (Calendar) -> Unit {
    constructor(manager: ConversationSearchManager, conversation: Conversation) : this(manager, conversation.idLocal.value)

    override suspend fun invoke(at: Calendar) {
        val repository = manager.conversationRepository
        repository.findConversation(idLocal)?.let { repository.saveConversation(it.copy(updatedAt = at)) }
    }
}

typealias RemoteMessageSentHandler = RemoteMessageCallback

internal val ConversationSearchManager.messageRepository: ChatRepository get() = messagesRepository

internal val ConversationRepository.dataSource: ConversationLocalDataSource get() = localDataSource

/** The stored conversation with this local id, or null. */
internal suspend fun ConversationLocalDataSource.fetchConversation(idLocal: String): Conversation? = getConversationByIdLocal(idLocal)

internal suspend fun ChatRepository.fetchMessageWithSources(idLocal: String) = loadMessageWithSources(idLocal)

internal suspend fun ChatRepository.sendMessage(
    idLocal: Conversation.Id,
    question: Message.Text,
    attachPath: Message.AttachPath?,
    mode: ModelMode,
    model: ModelName,
    saveConversation: suspend (Conversation) -> Unit,
): MessagingData = sendMessage(idLocal.value, question.value, attachPath?.value, mode, model, saveConversation)

internal suspend fun ChatRepository.sendMessageAndRespond(
    idLocal: Conversation.Id,
    idRemote: Conversation.Id,
    question: Message.Text,
    attachPath: Message.AttachPath?,
    model: ModelName,
    mode: ModelMode,
    onCalendar: suspend (Calendar) -> Unit,
): MessagingData = sendMessageAndRespond(idLocal.value, idRemote.value, question.value, attachPath?.value, model, mode, onCalendar)

/** Asks a stored message again (resendMessage), in the conversation's thread when it has one. */
internal suspend fun ChatRepositoryImpl.sendMessage(
    conversationIdLocal: Conversation.Id,
    conversationIdRemote: Conversation.Id? = null,
    message: Message,
    modelMode: ModelMode,
    onLocalSaved: (suspend (Conversation) -> Unit)? = null,
    onRemoteSent: (suspend (Calendar) -> Unit)? = null,
): MessagingData = resendMessage(message, conversationIdRemote?.value, modelMode, onLocalSaved, onRemoteSent)

internal suspend fun ConversationSearchManager.processMessageResult(data: MessagingData, modelMode: ModelMode, searchType: SearchType?) =
    trackSearchResult(data, modelMode, searchType)

internal fun ConversationSearchManager.applyMessagingData(data: MessagingData) = onMessageResult(data)

internal fun TokensInteractor.refreshTokens() = (this as TokensSyncManager).refreshTokens()
