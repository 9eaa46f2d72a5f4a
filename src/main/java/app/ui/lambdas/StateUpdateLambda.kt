package app.ui.lambdas

import androidx.compose.runtime.MutableState

/** A field's change: puts the new value into state (kinds 4 to 7: the feedback form's text and its three options). */
class StateUpdateLambda(private val state: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
