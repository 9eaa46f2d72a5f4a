/*
 * Mirrors the guest flag from the account state into the view model through a mode-0 collector.
 */
package app.conversation2
import X.*

class LoadConversationsSuspend(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        viewModel.accountInteractor.accountState.collect(
            ConversationsCollector(viewModel, 0)
        )
    }
}
