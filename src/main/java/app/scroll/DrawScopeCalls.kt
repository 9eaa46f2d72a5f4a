package app.scroll

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

// The DrawScope members TransactionBlock calls, in the call forms it uses (withTransform inlined).

internal fun ContentDrawScope.drawContext(): DrawContext = drawContext

internal fun DrawContext.size(): Size = size

internal fun DrawContext.canvas(): Canvas = canvas

/** DrawTransform.clipRect with the clip op as its int value (1 = Intersect, 0 = Difference). */
internal fun DrawTransform.d(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 1) ClipOp.Intersect else ClipOp.Difference)
