/*
 * Keeps the account section in step with the current user and the premium state by combining the
 * two flows.
 */
package app.settings
import X.*

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class CollectFlowsEffect(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke() {
        val tokensFlow = viewModel.authInteractor.authState.map { it.user }

        val accountFlow = viewModel.tokensVM.premiumInteractor.premiumStateFlow
            .distinctUntilChanged()

        // combine emits only after both flows have a value, and again whenever either one changes.
        combine(tokensFlow, accountFlow) { user, isPremium ->
            viewModel.updateAccountSection(user, isPremium)
        }.collect()
    }
}
