package I

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import app.handwriting.HandwritingNode

/**
 * R8's merged pointer input handlers under this name; [kind] picks the body. Kind 1 is
 * HandwritingNode's: a stylus or eraser that moves further than the handwriting slop from where it
 * touched down focuses the node if it isn't, and runs its onRequest; when that answers true, the
 * rest of the gesture is consumed (it is handwriting, not a scroll or a tap).
 */
class i_2(private val target: Any?, private val kind: Int) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        when (kind) {
            1 -> {
                val node = target as HandwritingNode
                scope.awaitEachGesture {
                    val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
                    if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) {
                        return@awaitEachGesture
                    }
                    var handwriting = false
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        val change = event.changes.firstOrNull { it.id == down.id } ?: break
                        if (!change.pressed) break
                        if (handwriting) {
                            event.changes.forEach { it.consume() }
                        } else if ((change.position - down.position).getDistance() >
                            viewConfiguration.handwritingSlop
                        ) {
                            if (!node.isFocused) node.requestFocus()
                            handwriting = node.onRequest.invoke() == true
                            if (!handwriting) break
                            event.changes.forEach { it.consume() }
                        }
                    }
                }
            }
            else -> throw IllegalStateException("i_2 has no handler of kind $kind")
        }
    }
}
