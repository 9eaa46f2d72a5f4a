/*
 * Turns each non-null current conversation into its message flow and hands every list to the
 * collector.
 */
package app.actions2
import X.*

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

/** Follows the current conversation and passes its messages to [MessageListCollector]. */
class ObserveMessagesContinuation(private val viewModel: ConversationViewModel): suspend (CoroutineScope) -> Unit  {

    override suspend fun invoke(scope: CoroutineScope) {
        // transformLatest stops observing the previous conversation's messages once a new one
        // arrives.
        viewModel.currentConversation
            .filterNotNull()
            .transformLatest(ConversationFlowContinuation(viewModel, 1))
            .collect(MessageListCollector(viewModel))
    }
}
