package H0

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * PointerInputModifierNode for the decompiled Java nodes, with its members under their minified
 * names: [u] takes each pointer event with the node's size packed (width high, height low), [H] a
 * cancelled gesture. Java can't override the library's own onPointerEvent (its name is mangled for
 * IntSize), so this interface hands it on. [n] is the touch bounds expansion the node asks for,
 * packed as H0.d_2 packs it; Compose 1.8 reads it, the pinned 1.7.6 has no such member and reads
 * none.
 */
interface u0_2 : PointerInputModifierNode {
    fun n(): Long = 0L

    fun H()

    fun u(pointerEvent: PointerEvent, pass: PointerEventPass, size: Long)

    override fun onCancelPointerInput() = H()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        u(pointerEvent, pass, (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xFFFFFFFFL))
}
