/*
 * Writes a new value into the shared TextEvent state, with caseIndex choosing the body. Cases 0
 * and 3 keep the current snapshot but place the cursor at the end of its text, and they differ
 * only in the object they return. Cases 1 and 2 store fixed booleans and ignore the argument. Case
 * 4 stores the argument snapshot, and every other index stores the negated Boolean argument.
 */
package app.ui.handlers

import androidx.compose.ui.text.TextRange
import effects.DisposeAction
import input.ConversationSnapshot
import runtime.TextEvent

class StateUpdateAction(
    val state: TextEvent,
    val caseIndex: Int,   // selects which body runs
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // move the selection to the end of the text
                val s0 = state.value as ConversationSnapshot
                // For the text "hello", n is 5 and the selection becomes TextRange(5, 5), an empty
                // range that puts the cursor after the last character.
                val n = s0.annotated.text.length
                state.value = s0.copy(selection = TextRange(n, n))
                return DisposeResult()
            }
            1 -> {
                // state = true
                state.value = true
                return Unit
            }
            2 -> {
                // state = false
                state.value = false
                return Unit
            }
            3 -> {
                // same as case 0, with another dispose result
                val s0 = state.value as ConversationSnapshot
                val n = s0.annotated.text.length
                state.value = s0.copy(selection = TextRange(n, n))
                return DisposeAction(0)
            }
            4 -> {
                // state = s
                val v = p1 as ConversationSnapshot
                state.value = v
                return Unit
            }
            5 -> {
                // not + set
                val flag = p1 as Boolean
                // Passing true stores false; a null or non-Boolean argument throws here.
                state.value = !flag
                return Unit
            }
            6 -> {
                // not + set
                val flag = p1 as Boolean
                state.value = !flag
                return Unit
            }
            else -> {
                // not + set
                val flag = p1 as Boolean
                state.value = !flag
                return Unit
            }
        }
    }
}
