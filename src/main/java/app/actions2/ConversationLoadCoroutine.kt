package app.actions2

import kotlinx.coroutines.CoroutineScope
import org.cyridex.aisearch.models.conversation.Conversation
import org.cyridex.aisearch.models.conversation.Message

/**
 * The retry of an answer error's row (ValueActionReference kind 19): the failed message
 * ([messageId]) of the loaded conversation is asked again.
 */
internal class ConversationLoadCoroutine(
    private val conversation: Conversation,
    private val viewModel: ConversationViewModel,
    private val messageId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchManager.resendMessage(conversation.idLocal, Message.Id(messageId))
    }
}
