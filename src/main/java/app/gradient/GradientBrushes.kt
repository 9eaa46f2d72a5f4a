package app.gradient

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import gradient.toBrush

object GradientBrushes {
    /** A gradient's colours as a brush (gradient.toBrush). */
    fun fromColors(colors: List<Color>): Brush = colors.toBrush()
}
