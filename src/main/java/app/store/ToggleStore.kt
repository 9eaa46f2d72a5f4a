package app.store

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a switch shows on or off. */
class ToggleStore {
    val enabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun set(value: Boolean) {
        enabled.value = value
    }
}
