package app.toggle

import androidx.lifecycle.ViewModel
import app.store.ToggleStore

/** A screen with an on/off setting: [toggleState] is what the switch shows; [enable]/[disable] apply the setting. */
abstract class ToggleViewModel : ViewModel() {
    val toggleState: Any = ToggleStore()

    abstract suspend fun enable()

    abstract suspend fun disable()
}
