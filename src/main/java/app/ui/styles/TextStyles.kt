package app.ui.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A text style of only a (packed) colour. */
fun colorTextStyle(color: Long): TextStyle = TextStyle(color = Color(color.toULong()))
