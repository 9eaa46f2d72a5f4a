/*
 * Suspends while collecting the account state flow into an AccountStateCollector bound to the view
 * model.
 */
package app.settings.account

internal class ObserveAccountStateAction(
    private val viewModel: AccountSettingsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.accountInteractor.accountState
            .collect(AccountStateCollector(viewModel))
    }
}
