package app.actions

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// The names CollectorJob reads.

/** The flow a read-only shared flow reads from: collecting it is collecting the shared flow. */
internal val <T> SharedFlow<T>.a: SharedFlow<T> get() = this

/** Clears the screen's focus on each event it collects (kind 0, the only kind built). */
internal class TokensStates(private val focusManager: FocusManager, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        focusManager.clearFocus()
    }
}
