package gradient

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A gradient's colours as a brush: top to bottom (one colour: that colour alone). */
fun List<Color>.toBrush(): Brush = if (size == 1) Brush.verticalGradient(listOf(this[0], this[0])) else Brush.verticalGradient(this)
