/*
 * Sends one message into an existing conversation, then runs the follow-up steps in order:
 * tracking the result, handling it, refreshing tokens and syncing the conversation.
 */
package app.account

import org.cyridex.aisearch.models.conversation.Message
import org.cyridex.aisearch.models.conversation.MessagingData
import org.cyridex.aisearch.models.image.FileWrapper

class SendMessageJob(
    private val chatRepository: ConversationSearchManager,
    private val chatId: String,
    private val messageText: String,
    private val attachment: FileWrapper?,
    private val modelConfig: SearchModelConfig,
) {
    suspend operator fun invoke() {
        // An unknown chatId ends the job quietly, with nothing sent or tracked.
        val conversation = chatRepository.conversationRepository.findConversation(chatId) ?: return
        val text = Message.Text(messageText)
        val attachPath = attachment?.let { Message.AttachPath(it.path) }
        val (modelMode, modelName) = chatRepository.resolveModelAndName()
        // Remote conversations send with both ids and a callback bound to the conversation. Local
        // ones send with only the local id. The two calls take mode and name in opposite orders.
        val response: MessagingData = when {
            conversation.isRemote.value -> {
                chatRepository.messagesRepository.sendMessageAndRespond(conversation.idLocal, conversation.idRemote, text, attachPath, modelName, modelMode, RemoteMessageCallback(chatRepository, conversation))
            }
            else -> {
                chatRepository.messagesRepository.sendMessage(conversation.idLocal, text, attachPath, modelMode, modelName, LocalMessageCallback(chatRepository))
            }
        }
        chatRepository.trackSearchResult(response, modelMode, modelConfig)
        chatRepository.onMessageResult(response)
        chatRepository.tokensInteractor.refreshTokens()
        chatRepository.syncConversation(conversation)
    }
}
