package app.ui.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A text style that sets only the colour, [color] packed as Color's value. */
fun colorTextStyle(color: Long): TextStyle = TextStyle(color = Color(color.toULong()))
