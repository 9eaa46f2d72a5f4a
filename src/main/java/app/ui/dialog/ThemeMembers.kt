package app.ui.dialog
import X.*

import androidx.compose.ui.graphics.Shape
import app.ui.theme.Dimens
import app.ui.theme.Shapes

// Dimension and shape roles the dialogs of this package read from the theme, dimensions in dp.

internal val Dimens.contentPadding: Float get() = mediumMargin.value

internal val Dimens.bottomPadding: Float get() = largeMargin.value

internal val Shapes.dialog: Shape get() = corner16
