package app.actions2

import kotlinx.coroutines.CoroutineScope
import org.cyridex.aisearch.models.conversation.Conversation

/**
 * The retry of an answer error's row (ValueActionReference kind 19): the loaded conversation's
 * messages, the failed one ([messageId]) among them, are synced with the server again.
 */
internal class ConversationLoadCoroutine(
    private val conversation: Conversation,
    private val viewModel: ConversationViewModel,
    private val messageId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadConversation(conversation.idLocal, conversation.idRemote)
    }
}
