package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A packed colour as a text style that sets only that colour. */
object ColorMapper {
    @JvmStatic
    fun map(color: Long): TextStyle = TextStyle(color = Color(color.toULong()))
}
