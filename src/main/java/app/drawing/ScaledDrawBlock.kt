package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** A drawing step that draws into the draw scope with the graphics layer it is given. */
fun interface ScaledDrawBlock {
    fun invoke(drawScope: DrawScope, layer: GraphicsLayer)
}
