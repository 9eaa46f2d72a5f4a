package app.ui.handlers

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController

/** FocusState.isFocused in the call form the handlers use. */
internal fun FocusState.isFocused(): Boolean = isFocused

/** Shows the software keyboard (SoftwareKeyboardController.show). */
internal fun SoftwareKeyboardController.activate() = show()
