package app.image.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body SuspendPointerHandler runs in its coroutine scope: every pointer change that reaches
 * [pointerScope] is consumed, so touches stop here instead of reaching what lies underneath.
 * [completion] is the unused slot of the compiled lambda's constructor.
 */
class PointerInputBlock(
    private val pointerScope: PointerInputScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pointerScope.awaitEachGesture {
            while (true) {
                val event = awaitPointerEvent()
                event.changes.forEach { it.consume() }
                if (event.changes.none { it.pressed }) break
            }
        }
    }
}
