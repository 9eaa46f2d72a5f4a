package app.modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object ModifierExt {
    /** A background of the given colours: one colour is plain, more make a left-to-right gradient. */
    @JvmStatic
    fun withBackground(modifier: Modifier, colors: List<Color>): Modifier = when (colors.size) {
        0 -> modifier
        1 -> modifier.background(colors[0])
        else -> modifier.background(Brush.horizontalGradient(colors))
    }
}
