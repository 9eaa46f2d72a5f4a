package store

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's current value and the mapping between its stored and shown text: what the input
 * collector hands the keyboard when it connects it.
 */
class ConversationStore(var value: TextFieldValue, var meta: OffsetMapping = OffsetMapping.Identity) {
    fun snapshot(): TextFieldValue = value
}
