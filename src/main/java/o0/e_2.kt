package o0

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

/** FocusEventModifierNode for the decompiled Java nodes: its focus callback under the name [i]. */
interface e_2 : FocusEventModifierNode {
    fun i(focusState: FocusState)

    override fun onFocusEvent(focusState: FocusState) = i(focusState)
}
