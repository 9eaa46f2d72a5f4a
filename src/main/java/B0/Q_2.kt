package B0

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.IntSize

/**
 * A suspending pointer input node under its minified name, as a node that delegates to one: the
 * handler runs on the events that [u] and [H] hand on. The keys restart nothing here: the node
 * that holds it makes a new one for a new handler.
 */
class Q_2(
    private val key1: Any?,
    private val key2: Any?,
    handler: suspend PointerInputScope.() -> Unit
) : DelegatingNode(), H0.u0_2 {
    private val inputNode = delegate(SuspendingPointerInputModifierNode(handler))

    override fun H() = inputNode.onCancelPointerInput()

    override fun u(pointerEvent: PointerEvent, pass: PointerEventPass, size: Long) =
        inputNode.onPointerEvent(pointerEvent, pass, IntSize((size shr 32).toInt(), size.toInt()))
}
