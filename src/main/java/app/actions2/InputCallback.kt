package app.actions2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction

/** The keyboard's action of a text field (kind 4: the feedback form's field): the default for Done, which closes the keyboard. */
class InputCallback(@Suppress("UNUSED_PARAMETER") kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        scope.defaultKeyboardAction(ImeAction.Done)
    }
}
