/*
 * Runs the interactor's language flow with a SuspendStateMachine and a ContinuationWorker through
 * n9.a0_2.w, then passes that result and a PageItem to n9.a0_2.i.
 */
package app.settings
import X.*

import app.account.StartupDependencies
import app.actions.ContinuationWorker
import app.collectors.SuspendStateMachine

suspend fun collectAccountState(viewModel: SettingsViewModel) {
    // Throws ClassCastException unless the view model's interactor is a StartupDependencies.
    val repository = viewModel.settingsScreenInteractor as StartupDependencies
    val item = repository.langRepository.langFlow
    val flowFilter = n9.a0_2.w(SuspendStateMachine(11, item, repository), ContinuationWorker(1, null, viewModel))
    n9.a0_2.i(flowFilter, PageItem(viewModel, null))
}
