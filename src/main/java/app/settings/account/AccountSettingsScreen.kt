package app.settings.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

private val accountScreen: @Composable (AccountSettingsViewModel) -> Unit = { AccountScreen(it) }

/** The account settings screen (AccountScreen) called with an explicit composer. */
fun AccountSettingsScreen(viewModel: AccountSettingsViewModel, composer: Composer, changed: Int) {
    (accountScreen as ComposableLambda).invoke(viewModel, composer, changed)
}
