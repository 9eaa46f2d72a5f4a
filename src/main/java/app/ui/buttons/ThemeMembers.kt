package app.ui.buttons

import androidx.compose.ui.unit.Dp
import app.ui.theme.Dimens

// Spacing roles the button contents of this package read from the theme's Dimens.

/** The gap between a button's icon and its label. */
internal val Dimens.normal: Dp get() = smallMargin
