package B0

import androidx.compose.ui.input.pointer.PointerEvent

/** The pointer event with no changes, under its minified name. */
object J_2 {
    @JvmField
    val a = PointerEvent(emptyList())
}
