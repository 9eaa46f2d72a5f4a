package app.compose

import androidx.compose.ui.text.TextStyle
import app.ui.theme.Typography

/** The second subtitle style: the theme's label style (14 sp, medium). */
internal val Typography.textSubTitle2: TextStyle get() = labelStyle
