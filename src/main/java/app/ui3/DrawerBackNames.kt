@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.animate
import androidx.compose.material3.DrawerPredictiveBackState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.internal.PredictiveBack
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// The navigation drawer's predictive back (material3 1.3, DrawerPredictiveBackHandler) under the
// names IndicatorContent (app/ui3/IndicatorDefaults.kt) uses.

/** The drawer's state. */
typealias LoadPagesBlock = DrawerState

/** A drawer's value (Open, Closed). */
typealias PanelValue = DrawerValue

/** How far the drawer's back gesture has scaled it (material3's DrawerPredictiveBackState). */
internal typealias TokensStates = DrawerPredictiveBackState

/** Back is handled while the drawer is open. */
internal fun DrawerState.isEnabled(): Boolean = isOpen

/** The drawer's anchored-draggable state (its current value and offset). */
internal val DrawerState.draggableState: DrawerDragState get() = DrawerDragState(this)

/**
 * What the files read of the drawer's anchored-draggable state (internal to material3): the value
 * it rests at and its offset, NaN before the drawer is first laid out.
 */
class DrawerDragState(private val drawerState: DrawerState) {
    val currentValue: DrawerValue get() = drawerState.currentValue
    val offset: Float get() = drawerState.currentOffset
}

/**
 * Follows one back gesture: each event scales the drawer by its progress. When the gesture ends
 * (or is cancelled, which first clears the scale), a drawer scaled from its own edge eases back
 * to full width, and the drawer closes.
 */
internal suspend fun trackBackProgress(
    progress: Flow<BackEventCompat>,
    state: TokensStates,
    scope: CoroutineScope,
    drawerState: DrawerState,
    isRtl: Boolean,
    maxScaleXDistanceGrow: Float,
    maxScaleXDistanceShrink: Float,
    maxScaleYDistance: Float,
) {
    try {
        progress.collect { backEvent ->
            state.update(
                PredictiveBack.transform(backEvent.progress),
                backEvent.swipeEdge == BackEventCompat.EDGE_LEFT,
                isRtl,
                maxScaleXDistanceGrow,
                maxScaleXDistanceShrink,
                maxScaleYDistance,
            )
        }
    } catch (e: CancellationException) {
        state.clear()
    } finally {
        if (state.swipeEdgeMatchesDrawer) {
            scope.launch {
                animate(state.scaleXDistance, 0f) { value, _ -> state.scaleXDistance = value }
                state.clear()
            }
        }
        drawerState.close()
    }
}

/** A closed drawer drops what is left of a back gesture's scale. */
internal fun resetBackProgress(drawerState: DrawerState, state: TokensStates) {
    if (drawerState.isClosed) state.clear()
}
