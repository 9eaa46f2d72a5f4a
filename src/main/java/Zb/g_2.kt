/*
 * Gives callers a static entry point that draws a graphics layer into a draw scope.
 */
package Zb

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer

/** DrawScope.drawLayer (minified g_2.u). */
object g_2 {
    @JvmStatic
    fun u(scope: DrawScope, layer: GraphicsLayer) = scope.drawLayer(layer)
}
