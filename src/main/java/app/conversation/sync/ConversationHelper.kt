package app.conversation.sync

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import record.ConversationOptions
import record.ConversationRecord

/** Opens and closes a text field's input session for the input collector (label 0). */
object ConversationHelper {
    /**
     * Opens a new input session for [lock] with [value]: edits from the keyboard run through the
     * field's buffer and reach its value callback; the keyboard is told where the cursor is,
     * mapped through [meta], once the field has been laid out.
     */
    fun saveRecord(
        record: ConversationRecord,
        lock: ConversationLock,
        value: TextFieldValue,
        options: ConversationOptions,
        meta: OffsetMapping
    ) {
        lock.processor.reset(value, null)
        val session = record.startInput(
            value,
            options,
            { commands -> lock.onValueChange(lock.processor.apply(commands)) },
            lock.onImeAction
        )
        lock.inputSession = session
        val layout = lock.layoutResult ?: return
        val cursor = meta.originalToTransformed(value.selection.max)
            .coerceIn(0, layout.layoutInput.text.length)
        session.notifyFocusedRect(layout.getCursorRect(cursor))
    }

    /** Closes the field's open session, if any; the value keeps its text and drops its composition. */
    fun release(lock: ConversationLock) {
        val session = lock.inputSession ?: return
        lock.onValueChange(lock.processor.toTextFieldValue().copy(composition = null))
        session.dispose()
        lock.inputSession = null
    }
}
