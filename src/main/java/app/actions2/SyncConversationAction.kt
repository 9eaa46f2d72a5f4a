package app.actions2

import kotlinx.coroutines.CoroutineScope
import org.cyridex.aisearch.models.conversation.Conversation
import kotlin.coroutines.Continuation

/**
 * Re-syncs the messages of a remote conversation when it is shown (launched by
 * ConversationCollector with the conversation's local and remote ids).
 */
class SyncConversationAction(
    private val viewModel: ConversationViewModel,
    private val idLocal: String,
    private val idRemote: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadConversation(Conversation.Id(idLocal), Conversation.Id(idRemote))
    }
}
