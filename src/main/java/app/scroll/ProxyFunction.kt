/*
 * Two-argument function reference whose kind chooses its behaviour on the bound receiver a. Kind 0
 * handles a pull-to-refresh release. Kind 1 renders button content, kinds 2 and 3 log analytics
 * events, and any other kind launches a message send.
 */
package app.scroll

import app.buttons.ButtonColors
import app.gestures.SendMessageContinuation
import app.gestures.SyncMessagesContinuation
import app.runtime.Composer
import app.tracking.AnalyticsLogger
import app.unit.PackedVelocity
import kotlin.jvm.internal.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProxyFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : a_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    // kind selects which bound function this reference stands for
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // On release, refresh fires only when the adjusted pull is past the threshold. The
        // position always animates back to 0 when not refreshing. While refreshing, nothing
        // happens and 0 is consumed.
        0 -> {
            val float = (p1 as Number).toFloat()
            val h = a as SliderStateHolder
            val refreshing = h.isRefreshing()
            val currentFloat = if (!refreshing) {
                if (h.adjustedDistancePulled() > h.threshold()) {
                    (h.onRefreshState.value as Function0<*>).invoke()
                }
                h.scope.launch { flingSuspendContinuation(h, 0f) }

                val distancePulled = h.distancePulledState
                // The pull is read before the reset on the next line. A release with pull 0 or
                // negative velocity consumes 0. Otherwise the whole velocity is consumed, for
                // example pull 40 with velocity 300 consumes 300.
                val consumed = if (distancePulled.floatValue() == 0f || float < 0f) 0f else float
                distancePulled.setFloatValue(0f)
                consumed
            } else 0f
            currentFloat
        }
        // p2 is the Composer change-flags integer passed straight to content.
        1 -> {
            val l = p1 as Composer
            val changed = (p2 as Number).toInt()
            (a as ButtonColors).content(l, changed)
            Unit
        }
        // Kinds 2 and 3 run the same logEvent call.
        2 -> {
            val str = p1 as String
            val map = p2 as Map<String, *>
            (a as AnalyticsLogger).logEvent(str, map)
            Unit
        }
        3 -> {
            val str = p1 as String
            val map = p2 as Map<String, *>
            (a as AnalyticsLogger).logEvent(str, map)
            Unit
        }
        else -> {
            // The packed velocity is handed to a new coroutine on the node's scope, and the call
            // returns Unit without waiting for it.
            val packed = (p1 as PackedVelocity).packedValue
            val node = a as SyncMessagesContinuation
            node.scopeOwner.coroutineScope().launch(
                block = SendMessageContinuation(node, packed, null) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }
    }
}
