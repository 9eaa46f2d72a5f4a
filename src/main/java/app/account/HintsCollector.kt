/*
 * Collects the home view model's banner state input flow, handing each value through a
 * ValueCollector to ActionDispatcher2 kind 8 for this conversation search manager. The manager's
 * mandatoryEventsInteractor must be a HomeViewModel, or the cast throws before collecting starts.
 */
package app.account

import app.actions.ActionDispatcher2
import app.actions.ValueCollector

class HintsCollector(
    private val viewModel: ConversationSearchManager,
) {
    suspend fun collectHints() {
        (viewModel.mandatoryEventsInteractor as HomeViewModel)
            .bannerStateInputFlow
            .collect(
                ValueCollector(
                    ActionDispatcher2(viewModel, 8),
                    29,
                ),
            )
    }
}
