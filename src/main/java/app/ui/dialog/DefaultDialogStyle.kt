package app.ui.dialog

import app.ui.style.DialogStyle
import tokens.ColorTokens

/** The style dialogs are drawn with when no other is chosen: the theme's surface and scrim. */
val DefaultDialogStyle = DialogStyle(
    container = ColorTokens.Surface,
    content = ColorTokens.OnSurface,
    scrim = ColorTokens.Scrim,
)
