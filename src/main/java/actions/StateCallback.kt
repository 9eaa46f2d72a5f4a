package actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import state.DropdownSelection

/**
 * A click of app/ui4/DropdownMenuContent.kt. Kind 3 (its button): hands the text of the field in
 * state to onSelect. Otherwise (its menu row): closes the menu (state, whether it is expanded) and
 * hands DropdownSelection to onSelect.
 */
class StateCallback(private val onSelect: Function1<*, *>, private val state: MutableState<*>, private val kind: Int = 0) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val select = onSelect as (Any?) -> Any?
        if (kind == 3) {
            select((state.value as TextFieldValue).text)
        } else {
            (state as MutableState<Any?>).value = false
            select(DropdownSelection)
        }
    }
}
