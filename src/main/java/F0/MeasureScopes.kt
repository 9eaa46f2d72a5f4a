package F0

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** Static members that the decompiled files call on the minified MeasureScope (V_2) name. */
object MeasureScopes {
    /** MeasureScope.layout(width, height) { placementBlock(this) }. */
    @JvmStatic
    fun e0(scope: MeasureScope, width: Int, height: Int, placementBlock: Function1<Any?, Any?>): MeasureResult =
        scope.layout(width, height) { placementBlock.invoke(this) }
}

/** Static members that the decompiled files call on the minified PlacementScope (e0_2) name. */
object PlacementScopes {
    /** PlacementScope.placeRelative(placeable, x, y). */
    @JvmStatic
    fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        with(scope) { placeable.placeRelative(x, y) }
    }
}
