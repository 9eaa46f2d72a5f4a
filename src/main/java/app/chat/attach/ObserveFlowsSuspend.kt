/*
 * Combines the home banner input flow with the first-launch flow and drops consecutive equal
 * results. Each remaining result goes to an action dispatcher bound to this view model.
 */
package app.chat.attach

import app.actions.ActionDispatcher2
import app.actions.BooleanCombiner
import app.actions.FlowCollectorAdapter
import app.actions.FlowCollectorImpl
import app.account.HomeViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveFlowsSuspend(
    private val viewModel: ModelsViewModel
) {
    suspend fun observe() {
        // The cast throws ClassCastException unless the events interactor is a HomeViewModel.
        val homeViewModel = viewModel.mandatoryEventsInteractor as HomeViewModel
        val inputFlow = FlowCollectorImpl(
            homeViewModel.bannerStateInputFlow,
            13
        )
        val adapter = FlowCollectorAdapter(
            homeViewModel.firstLaunchRepository.observe(),
            2
        )
        val combined = combine(
            inputFlow,
            adapter,
            BooleanCombiner(3, 1, null) as suspend (Any?, Any?) -> Any?
        ).distinctUntilChanged()
        combined.collect(
            ActionDispatcher2(viewModel, 22)
        )
    }
}
