package app.actions

import androidx.compose.runtime.MutableState

/** A click action on a snapshot state; kind 2 flips the Boolean the state holds. */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> state.value = !(state.value as Boolean)
            else -> throw IllegalArgumentException("StateAction $kind")
        }
    }
}
