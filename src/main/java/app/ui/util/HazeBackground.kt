/*
 * Paints the content layers a HazeState has recorded into one canvas, then blurs that canvas
 * through its graphics layer. The canvas tracks its own window position and shifts each layer by
 * the difference. A background-coloured veil at 60% alpha covers the result.
 */
package app.ui.util

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalColors
import dev.chrisbanes.haze.HazeState

/**
 * A blurred copy of the content [holder]'s areas recorded (Modifier.haze), each at its place in
 * the window and in z-index order, under a veil of the background colour.
 */
@Composable
fun HazeBackground(modifier: Modifier = Modifier, holder: HazeState) {
    // This is the canvas's window position, refreshed on every layout. It starts at zero, so any
    // draw before placement offsets the layers by their raw window positions.
    var origin by remember { mutableStateOf(Offset.Zero) }
    // Converts the blur radius to pixels for the current density, for example 60px at density 3.
    val radius = with(LocalDensity.current) { 20.dp.toPx() }
    val veil = LocalColors.current.background.copy(alpha = 0.6f)
    Canvas(
        modifier
            .onGloballyPositioned { origin = it.positionInWindow() }
            .graphicsLayer { renderEffect = BlurEffect(radius, radius, TileMode.Clamp) },
    ) {
        // Areas are sorted by ascending z-index, so higher areas paint over lower ones.
        holder.areas.sortedBy { it.zIndexState.floatValue }.forEach { area ->
            val layer = area.contentLayer
            // Areas with no recorded layer or no known position are skipped, because they cannot
            // be placed.
            if (layer != null && area.positionOnScreen.isSpecified) {
                // For example, an area at window x 300 with the canvas at x 100 is drawn at x 200
                // within the canvas.
                translate(area.positionOnScreen.x - origin.x, area.positionOnScreen.y - origin.y) { drawLayer(layer) }
            }
        }
        // The veil is drawn last, over every layer, and the graphics-layer effect blurs it too.
        drawRect(veil)
    }
}
