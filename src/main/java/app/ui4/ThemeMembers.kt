package app.ui4
import X.*

import app.ui.theme.Dimens

// Dimension roles the composables of this package read from the theme's Dimens, in dp.

internal val Dimens.contentPadding: Float get() = mediumMargin.value

internal val Dimens.buttonVerticalPadding: Float get() = margin10.value

internal val Dimens.iconHorizontalPadding: Float get() = mediumMargin.value

internal val Dimens.menuEndPadding: Float get() = smallMargin.value

internal val Dimens.textEndPadding: Float get() = mediumMargin.value

internal val Dimens.buttonSize: Float get() = defaultButtonSize.value

/** The round button's shape. */
internal val app.ui.theme.Shapes.buttonShape: L.d_2 get() = cornerFull
