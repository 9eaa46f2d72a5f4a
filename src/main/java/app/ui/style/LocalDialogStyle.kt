package app.ui.style

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * How the app's dialogs are drawn: the colour of their box, of their text, and of the scrim that
 * dims the screen behind them.
 */
data class DialogStyle(
    val container: Color,
    val content: Color,
    val scrim: Color,
)

/** The dialog style of the screen below; MainScreen provides the one its style provider holds. */
val LocalDialogStyle: ProvidableCompositionLocal<DialogStyle> =
    staticCompositionLocalOf { app.ui.dialog.DefaultDialogStyle }
