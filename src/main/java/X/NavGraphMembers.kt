package X

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Members the merged callback class (app/settings/MapSyncer.kt) calls on Compose types by their
// minified names.

/** MutableState's value getter. */
fun <T> MutableState<T>.getValue(): T = value

/** MutableState's value setter. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** SheetState.isVisible: the sheet is shown, partly or fully. */
@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.c(): Boolean = isVisible
