/*
 * Follows the conversation id holder and turns each id into a flow of its conversation. Nulls and
 * repeated conversations are dropped before the collector sees them.
 */
package app.actions2
import X.*

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

/** Follows the current conversation id and passes the conversation behind it to [ConversationCollector]. */
class ObserveConversationContinuation(private val viewModel: ConversationViewModel): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // transformLatest cancels observation of the previous id as soon as a new one arrives.
        viewModel.conversationIdHolder
            .transformLatest(ConversationFlowContinuation(viewModel, 0))
            .filterNotNull()
            .distinctUntilChanged()
            .collect(ConversationCollector(viewModel))
    }
}
