/*
 * Places placeable offset by the negated insets, using scope to turn each inset into a
 * whole-number offset.
 */
package app.ui4
import X.*

import F0.V_2
import F0.e0_2
import F0.f0_2

/** Places [placeable] shifted up and left by the insets. */
class PlacementBlock(
    @JvmField val placeable: f0_2,
    @JvmField val scope: V_2,
    @JvmField val horizontalInset: Float,
    @JvmField val verticalInset: Float,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val placementScope = o as e0_2
        val horizontal = horizontalInset
        val density: f1.c_2 = scope
        // The result of density.a0 is truncated and then negated; for example, 8.7 gives x = -8.
        val x = -density.a0(horizontal).toInt()
        val y = -density.a0(verticalInset).toInt()
        F0.PlacementScopes.g(placementScope, placeable, x, y)
        return Unit
    }
}
