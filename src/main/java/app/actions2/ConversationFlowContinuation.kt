package app.actions2
import X.*

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.cyridex.aisearch.models.conversation.Conversation

/**
 * Turns an upstream value into the flow it stands for.
 *
 * Branch 0 takes a conversation id, creates a conversation first when the id doesn't exist yet,
 * and emits the conversation stored under that id.
 *
 * Any other branch takes a conversation and emits its messages.
 */
class ConversationFlowContinuation(private val viewModel: ConversationViewModel, private val branch: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, chain: Any?) {
        when (branch) {
            0 -> {
                // Branch 0 expects a Conversation.Id upstream; any other value fails this cast
                // with ClassCastException.
                val conversationId = chain as Conversation.Id
                // A missing id first gets a conversation built from the initial search text, and
                // only then is the id observed.
                val isNew = conversationId.isNotExist()
                if (isNew) {
                    val text = Conversation.Text(viewModel.initialSearchText)
                    // The created conversation's id replaces the placeholder and is observed next.
                    viewModel.conversationIdHolder.value = viewModel.searchManager.createConversation(text)
                    return
                }
                collector.emitAll(viewModel.searchManager.observeConversation(conversationId))
            }
            else -> {
                // Any other branch expects a Conversation upstream.
                val localId = (chain as Conversation).idLocal
                collector.emitAll(viewModel.searchManager.observeMessages(localId))
            }
        }
    }
}
