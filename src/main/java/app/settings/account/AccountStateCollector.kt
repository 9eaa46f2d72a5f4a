/*
 * Applies each observed account state to the view model. An account replaces the whole input state
 * with its username (empty when absent), and a guest navigates back.
 */
package app.settings.account

import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.auth.AccountState

internal class AccountStateCollector(
    private val viewModel: AccountSettingsViewModel,
) : FlowCollector<AccountState> {
    override suspend fun emit(value: AccountState) {
        when (value) {
            is AccountState.Account -> viewModel.mutableUsernameState.value =
                InputScreenState(text = value.username?.value.orEmpty())
            AccountState.Guest -> viewModel.navigator.navigateBack()
        }
    }
}
