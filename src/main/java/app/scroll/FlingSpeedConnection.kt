/*
 * Nested-scroll handler that passes vertical deltas and fling velocity to callbacks. It returns
 * what they consume as the y half of a packed pair, with x always 0, so horizontal movement is
 * never consumed.
 */
package app.scroll

import app.actions.ValueActionReference
import app.compose.helpers.SpacerComposables
import app.geometry.OffsetMath
import app.input.NestedScrollHandler
import app.ui.helpers.ComposeHelpers
import app.unit.PackedVelocity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class FlingSpeedConnection(
    val velocityLambda: ValueActionReference,
    val flingCallback: ProxyFunction,
) : NestedScrollHandler {
    override fun onPreScroll(i: Int, l: Long): Long {
        // Handles only i equal to 1 with a negative y in the pre-scroll delta. Every other case
        // consumes nothing and returns 0L.
        if (i != 1 || !(OffsetMath.y(l) < 0f)) {
            return 0L
        }
        return ComposeHelpers
            .packFloatPair(0f, (velocityLambda.invoke(OffsetMath.y(l)) as Number).toFloat())
    }

    /**
     * Sends only the y velocity to flingCallback. Its Number result is repacked as a velocity of
     * (0, result).
     */
    override suspend fun onPreFling(l: Long): PackedVelocity {
        // The callback takes this coroutine's continuation and may suspend on it
        val consumed = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            flingCallback(PackedVelocity.y(l), continuation)
        }
        return PackedVelocity(SpacerComposables.packVelocity(0f, (consumed as Number).toFloat()))
    }

    override fun onPostScroll(l: Long, i: Int, l1: Long): Long {
        // This mirrors onPreScroll but tests the leftover delta l1 for a positive y. For example,
        // l1 with y 12 gives (0, velocityLambda(12)).
        if (i != 1 || !(OffsetMath.y(l1) > 0f)) {
            return 0L
        }
        return ComposeHelpers
            .packFloatPair(0f, (velocityLambda.invoke(OffsetMath.y(l1)) as Number).toFloat())
    }

}
