package app.ui.menu

import androidx.compose.runtime.MutableState
import app.menu.DropdownEntry

/**
 * A menu row's click: marks entry as the selected one, closes the menu, then hands entry and the
 * selection to onSelect.
 */
class MenuItemClickAction(
    private val onSelect: Function2<*, *, *>,
    private val entry: DropdownEntry,
    private val selectedState: MutableState<Any?>,
    private val expandedState: MutableState<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        selectedState.value = entry
        expandedState.value = false
        (onSelect as Function2<Any?, Any?, Any?>).invoke(entry, selectedState.value)
    }
}
