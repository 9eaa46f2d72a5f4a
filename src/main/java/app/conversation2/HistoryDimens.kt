package app.conversation2

import androidx.compose.ui.unit.Dp
import app.ui.theme.Dimens

// Spacing roles the history screen reads from the theme's Dimens.

/** The gap between the items of the screen. */
internal val Dimens.itemSpacing: Dp get() = smallMargin

/** The screen's side padding. */
internal val Dimens.screenPadding: Dp get() = mediumMargin
