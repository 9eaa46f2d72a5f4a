package draggable

import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * A dragged panel as AnimateValueContinuation moves it: [draggableState] holds where the panel is
 * and how fast it moved last.
 */
class SliderState {
    val draggableState = DragOffsets()
}

/** The panel's offset (NaN until first set) and its last velocity, as snapshot state. */
class DragOffsets {
    val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)
    val velocityState: MutableFloatState = mutableFloatStateOf(0f)
}

/** The anchors of a drag: the position each panel value rests at, NaN for a value without one. */
class ValueTarget(private val positions: Map<DrawerValue, Float>) {
    fun positionOf(value: DrawerValue): Float = positions[value] ?: Float.NaN
}
