package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

private val mainScreen: @Composable (MainViewModel) -> Unit = { MainScreen(it) }

/** MainScreen called with an explicit composer, as the screen tables call it. */
fun MainScreen(viewModel: MainViewModel, composer: Composer, changed: Int) {
    (mainScreen as ComposableLambda).invoke(viewModel, composer, changed)
}
