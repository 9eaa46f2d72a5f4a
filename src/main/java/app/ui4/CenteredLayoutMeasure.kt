package app.ui4
import X.*

import F0.S_2
import F0.V_2
import F0.f0_2

/**
 * Lays the content out smaller than it measured, by twice the insets, and shifts it back by
 * the insets so that it overflows its bounds evenly on each side.
 */
class CenteredLayoutMeasure(
    @JvmField val horizontalInset: Float,
    @JvmField val verticalInset: Float,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as V_2
        val measurable = o1 as S_2
        val constraints = o2 as f1.a_2
        val placeable: f0_2 = measurable.C(constraints.a)
        val width = placeable.a
        val factor = 2f
        val horizontal = horizontalInset
        // Each inset is doubled before scope.a0, and the result is truncated by toInt. For a width
        // of 100 where a0 returns 16, the layout width is 84.
        val layoutWidth = width - scope.a0(horizontal * factor).toInt()
        val height = placeable.b
        val vertical = verticalInset
        return F0.MeasureScopes.e0(
            scope, layoutWidth, height - scope.a0(factor * vertical).toInt(),
            PlacementBlock(placeable, scope, horizontal, vertical)
        )
    }
}
