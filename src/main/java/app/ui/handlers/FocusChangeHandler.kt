/*
 * Calls activate on onFocusLost each time the reported status is focused, and does nothing when it
 * is not. All three branches run the same body, so caseIndex makes no difference, and a null
 * onFocusLost is skipped by the safe call.
 */
package app.ui.handlers

import focus.FocusStatus
import focus.FocusStatusImpl
import keyboard.Closeable2
import keyboard.ResourceHandle

class FocusChangeHandler(
    val onFocusLost: ResourceHandle?,
    val caseIndex: Int,   // selects which body runs
) : Function1<FocusStatus, Unit> {

    override fun invoke(p1: FocusStatus) {
        // Any FocusStatus other than FocusStatusImpl fails this cast before a branch is chosen.
        val state = p1 as FocusStatusImpl
        when (caseIndex) {
            0 -> {
                if (!state.isFocused()) return

                (onFocusLost as Closeable2?)?.activate()
            }
            1 -> {
                if (!state.isFocused()) return

                (onFocusLost as Closeable2?)?.activate()
            }
            else -> {
                if (!state.isFocused()) return

                (onFocusLost as Closeable2?)?.activate()
            }
        }
    }
}
