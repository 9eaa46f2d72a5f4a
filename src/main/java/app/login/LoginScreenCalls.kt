package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

private val loginScreen: @Composable (LoginViewModel) -> Unit = { LoginScreen(it) }

/** LoginScreen called with an explicit composer, as the screen tables call it. */
fun renderLoginScreenFor(viewModel: LoginViewModel, composer: Composer, changed: Int) {
    (loginScreen as ComposableLambda).invoke(viewModel, composer, changed)
}
