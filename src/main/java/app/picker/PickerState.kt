package app.picker

import kotlinx.coroutines.flow.MutableStateFlow

/** A choice among [options]: the option chosen ([selection]) and its index ([selectedIndex]). */
class PickerState(val options: List<Any?>) {
    val selection: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedIndex: MutableStateFlow<Int> = MutableStateFlow(-1)

    fun select(index: Int) {
        selectedIndex.value = index
    }
}
