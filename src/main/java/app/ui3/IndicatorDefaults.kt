/*
 * Connects system predictive back gestures to a remembered gesture state for a panel block and
 * hands that state to caller content. IndicatorContent converts three dp sizes to pixels. While
 * the block is enabled, it forwards each back progress event, together with those sizes, the
 * layout direction and a scope, to trackBackProgress. It calls resetBackProgress when first
 * composed and again whenever the panel's closed status flips.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * In IndicatorContent these become the caret width, caret height and anchor spacing, in pixels,
 * passed to trackBackProgress.
 */
val smallSize: Dp = 12.dp
val mediumSize: Dp = 24.dp
val largeSize: Dp = 48.dp

/**
 * Remembers the back-gesture state for [loadPagesBlock], handles predictive back while the block
 * is enabled, and passes that state to [buttonColors].
 */
@Composable
internal fun IndicatorContent(
    loadPagesBlock: LoadPagesBlock,
    buttonColors: @Composable (TokensStates) -> Unit,
) {
    // Remembered, so the same state survives recomposition and is shared by the back handler, the
    // reset effect and buttonColors.
    val animationState = remember { TokensStates() }
    val coroutineScope = rememberCoroutineScope()
    val layoutDirection = LocalLayoutDirection.current
    val isRtl = layoutDirection == LayoutDirection.Rtl

    val density = LocalDensity.current
    val caretWidthPx = with(density) { smallSize.toPx() }
    val caretHeightPx = with(density) { mediumSize.toPx() }
    val anchorSpacePx = with(density) { largeSize.toPx() }
    val tooltipEnabled = loadPagesBlock.isEnabled()

    // Feeds the system back progress into the remembered gesture state.
    PredictiveBackHandler(tooltipEnabled) { progress ->
        trackBackProgress(
            progress,
            animationState,
            coroutineScope,
            loadPagesBlock,
            isRtl,
            caretWidthPx,
            caretHeightPx,
            anchorSpacePx,
        )
    }

    // Keyed on a Boolean, so the effect reruns only when the panel moves into or out of Closed,
    // not on other value changes.
    LaunchedEffect(loadPagesBlock.draggableState.currentValue == PanelValue.Closed) {
        resetBackProgress(loadPagesBlock, animationState)
    }

    buttonColors(animationState)
}
