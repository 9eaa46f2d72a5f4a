package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.dialog.DefaultDialogStyle
import app.ui.style.DialogStyle

/**
 * Holds the style the app's dialogs are drawn with. The style sits in snapshot state, so MainScreen,
 * which reads it while composing, recomposes its dialogs when a new style is set.
 */
class DialogStyleProviderImpl(initial: DialogStyle = DefaultDialogStyle) {
    val dialogStyle: MutableState<DialogStyle> = mutableStateOf(initial)
}
