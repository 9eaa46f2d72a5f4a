package app.conversation.sync

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

/**
 * A text field's hold on the keyboard: whether the field has focus, its edit buffer, the input
 * session open for it (if any), its last layout, and where its edits and IME actions go.
 */
class ConversationLock(
    val processor: EditProcessor,
    val onValueChange: (TextFieldValue) -> Unit,
    val onImeAction: (ImeAction) -> Unit,
) {
    var hasFocus = false
    var inputSession: TextInputSession? = null
    var layoutResult: TextLayoutResult? = null

    /** Only a focused field may hold an input session. */
    fun isValid(): Boolean = hasFocus
}
