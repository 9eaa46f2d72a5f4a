package qc

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** [d] is TextStyle(color), the style that only sets a color. */
object f_2 {
    @JvmStatic
    fun d(color: Long): TextStyle = TextStyle(color = Color(color.toULong()))

    @JvmStatic
    fun d(color: Color): TextStyle = TextStyle(color = color)
}
