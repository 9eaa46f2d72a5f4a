package app.ui4
import X.*

import app.ui.theme.Dimens

// Dimension roles the composables of this package read from the theme's Dimens, in dp.

internal val Dimens.contentPadding: Float get() = mediumMargin.value

internal val Dimens.buttonVerticalPadding: Float get() = margin10.value
