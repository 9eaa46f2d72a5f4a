/*
 * Renders one of three layouts, chosen by variant, as a composable callable. 0 draws a DrawerPanel
 * sized from the enclosing BoxWithConstraints, 1 wraps itself in a BoxWithConstraints and runs
 * again with variant 0, and any other value draws a HistoryList. Both states and all action
 * callbacks pass through unchanged. Only payload changes meaning: it is cast to a one-argument
 * callback for the drawer layouts and to a State for the history list.
 */
package app.home

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.helpers.DrawerPanel
import app.ui.helpers.HistoryList

class ScreenContent(
    private val primaryState: State<*>,
    private val secondaryState: State<*>,
    private val payload: Any?,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val onPairAction: (Any?, Any?) -> Unit,
    private val variant: Int,
) {
    /**
     * For variant 0 the receiver must be a BoxWithConstraintsScope, or its cast throws a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        when (variant) {
            0 -> {
                val maxWidth = (receiver as BoxWithConstraintsScope).maxWidth
                // Narrow screens keep a wider margin; from 380dp on the width is left unspecified.
                val width = if (maxWidth < 360.dp) {
                    // For example, a maxWidth of 350dp leaves 276dp.
                    maxWidth - 74.dp
                } else if (maxWidth >= 380.dp) {
                    // width() with Dp.Unspecified adds no width bound.
                    Dp.Unspecified
                } else {
                    // For example, a maxWidth of 370dp leaves 338dp.
                    maxWidth - 32.dp
                }
                DrawerPanel(
                    Modifier.fillMaxWidth(1.0f).width(width),
                    primaryState,
                    secondaryState,
                    payload as (Any?) -> Unit,
                    onFirstAction,
                    onSecondAction,
                    onThirdAction,
                    onPairAction
                )
            }
            1 -> {
                // BoxWithConstraints supplies the scope that variant 0 reads maxWidth from, passed
                // on as this.
                BoxWithConstraints {
                    ScreenContent(
                        primaryState,
                        secondaryState,
                        payload as (Any?) -> Unit,
                        onFirstAction,
                        onSecondAction,
                        onThirdAction,
                        onPairAction,
                        0
                    )(this)
                }
            }
            else -> {
                // The list state is remembered here, so the scroll position survives recomposition
                // only while this branch stays in composition.
                HistoryList(
                    Modifier.fillMaxSize(),
                    rememberLazyListState(),
                    primaryState,
                    secondaryState,
                    payload as State<*>,
                    onFirstAction,
                    onSecondAction,
                    onThirdAction,
                    onPairAction
                )
            }
        }
    }
}
