package app.draw

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Drawing commands to run in a draw scope. */
class ScaledContent(val content: DrawScope.() -> Unit)
