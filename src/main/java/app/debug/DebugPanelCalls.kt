package app.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

private val debugPanel: @Composable (DebugViewModel) -> Unit = { debugScreen(it) }

/** The debug screen (debugScreen) called with an explicit composer. */
internal fun DebugPanel(viewModel: DebugViewModel, composer: Composer, changed: Int) {
    (debugPanel as ComposableLambda).invoke(viewModel, composer, changed)
}
