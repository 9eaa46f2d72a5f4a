/*
 * Runs one history sync and reports the outcome. A stored conversation id syncs only that
 * conversation, otherwise all conversations are reloaded.
 */
package app.conversation2
import X.*

import analytics.HistoryFullDeletedEvent
import analytics.HistoryTileDeletedEvent

public class SyncHistorySuspend(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        val id = viewModel.conversationIdState

        // Analytics are logged only on success: a tile-deleted event for the single-id branch and
        // a full-deleted event otherwise.
        val result = if (id != null) {
            viewModel.conversationInteractor.syncConversationById(id).onSuccess {
                viewModel.trackerHistoryScreenEvents.analytics.log(HistoryTileDeletedEvent.event)
            }
        } else {
            viewModel.conversationInteractor.loadConversations().onSuccess {
                viewModel.trackerHistoryScreenEvents.analytics.log(HistoryFullDeletedEvent.event)
            }
        }

        // Any failure, whatever its exception, shows the no-internet toast.
        if (result.exceptionOrNull() != null) {
            viewModel.toastInteractor.showNoInternetError()
        }
    }
}
