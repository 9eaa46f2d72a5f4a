/*
 * Forwards every conversation-list update to a mode-1 collector, suspending while the flow emits.
 */
package app.conversation2
import X.*

class CollectConversationsSuspend(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        viewModel.conversationInteractor.observeConversationUpdates().collect(
            ConversationsCollector(viewModel, 1)
        )
    }
}
