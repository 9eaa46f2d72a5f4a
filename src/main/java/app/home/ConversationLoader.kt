package app.home

import analytics.HistoryFullDeletedEvent
import analytics.HistoryTileDeletedEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The drawer's confirmed delete: the pending conversation, or the whole history when none is
 * pending, as the history screen's SyncHistorySuspend does; a failure shows the no-internet toast.
 */
class ConversationLoader(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = viewModel.pendingConversationId
        val result = if (id != null) {
            viewModel.conversationInteractor.syncConversationById(id).onSuccess {
                viewModel.analytics.track(HistoryTileDeletedEvent.event)
            }
        } else {
            viewModel.conversationInteractor.loadConversations().onSuccess {
                viewModel.analytics.track(HistoryFullDeletedEvent.event)
            }
        }
        if (result.exceptionOrNull() != null) {
            viewModel.toastInteractor.showNoInternetError()
        }
    }
}
