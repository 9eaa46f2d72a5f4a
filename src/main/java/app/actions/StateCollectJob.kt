package app.actions
import X.*

import kotlinx.coroutines.CoroutineScope

internal class StateCollectJob(private val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    // The shared flow never completes, so this collects for as long as the scope lives.
    override suspend fun invoke(scope: CoroutineScope) {
        // Each clear signal is passed to a ConversationStateUpdater for this view model.
        viewModel.modelController.clearSignal
            .collect(ConversationStateUpdater(viewModel, 0))
    }
}
