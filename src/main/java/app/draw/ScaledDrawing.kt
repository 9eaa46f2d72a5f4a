package app.draw

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Runs drawing content in a draw scope. */
object ScaledDrawing {
    @JvmStatic
    fun drawContent(scope: DrawScope, content: DrawScope.() -> Unit) = scope.content()
}
