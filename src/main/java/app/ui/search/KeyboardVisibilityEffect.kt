package app.ui.search

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

/** Reports each change of the soft keyboard's visibility: [onShown] when it opens, [onHidden] when it closes. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun KeyboardVisibilityEffect(onShown: () -> Unit, onHidden: () -> Unit) {
    val visible = WindowInsets.isImeVisible
    val shown = rememberUpdatedState(onShown)
    val hidden = rememberUpdatedState(onHidden)
    LaunchedEffect(visible) {
        if (visible) shown.value() else hidden.value()
    }
}
