/*
 * Sends text edits and flag changes through the shared TextEvent state and the onChange callback,
 * with caseIndex picking the body. Cases 0 and 4 report a snapshot's text and then store the
 * snapshot. Cases 2 and 3 store and report a Boolean, and cases 1, 5 and 6 only report the current
 * state. Case 7 caps the text at 512 characters, and any other index replaces the text outright.
 */
package app.ui.handlers

import androidx.compose.ui.text.TextRange
import input.ConversationSnapshot
import runtime.TextEvent

class TextChangeHandler(
    val state: TextEvent,
    val onChange: (Any?) -> Unit,
    val caseIndex: Int,   // selects which body runs
) : (Any?) -> Unit {

    /**
     * Takes the callback first and the state second, then fills the same fields as the primary
     * constructor.
     */
    constructor(
        onChange: (Any?) -> Unit,
        state: TextEvent,
        caseIndex: Int,
    ) : this(state, onChange, caseIndex)

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // state = s; onChange(s.text)
                val s = p1 as ConversationSnapshot
                // onChange runs before the store, so a callback that reads state still sees the
                // previous snapshot.
                onChange(s.annotated.text)
                state.value = s
                return
            }
            1 -> {
                // onChange(state)
                val st = state.value
                onChange(st)
                return
            }
            2 -> {
                // state = i; onChange(i)
                val i = p1 as Boolean
                state.value = i
                onChange(i)
                return
            }
            3 -> {
                // same as case 2
                val i = p1 as Boolean
                state.value = i
                onChange(i)
                return
            }
            4 -> {
                // same as case 0
                val s = p1 as ConversationSnapshot
                onChange(s.annotated.text)
                state.value = s
                return
            }
            5 -> {
                // onChange(state)
                val extractText = state.value
                onChange(extractText)
                return
            }
            6 -> {
                // onChange(state)
                val rawValue = state.value
                onChange(rawValue)
                return
            }
            7 -> {
                // keeps the text at most 512 characters long
                val value = p1 as ConversationSnapshot
                val newText = value.annotated.text
                val currentText = (state.value as ConversationSnapshot).annotated.text
                // For example, a current text of 500 and a new text of 520 stores the first 512
                // characters with the new value's other fields. A current text of exactly 512
                // accepts only a new text of 512 or fewer, and a longer current text accepts
                // nothing.
                if (currentText.length < 512) {
                    if (newText.length > 512) {
                        val substring = newText.substring(0, 512)
                        state.value = value.copy(text = substring)
                    } else {
                        state.value = value
                    }
                } else if (currentText.length == 512 && newText.length <= 512) {
                    state.value = value
                }

                val s = state.value
                // Runs in every branch, even when the edit was dropped, and passes the whole
                // stored value rather than its text.
                onChange(s)
            }
            else -> {
                // replaces the text, moves the selection to its end and reports the new text
                val text = p1 as String
                val current = state.value as ConversationSnapshot
                val n = text.length
                state.value = current.copy(text = text, selection = TextRange(n, n))
                onChange((state.value as ConversationSnapshot).annotated.text)
            }
        }
    }
}
