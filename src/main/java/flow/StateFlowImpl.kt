@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A mutable state flow that the project creates itself (through ChannelFactory), with the two
 * setters the callers use besides the MutableStateFlow members.
 */
class StateFlowImpl<T>(initialValue: T) : MutableStateFlow<T> by MutableStateFlow(initialValue) {
    /** Sets the value. */
    fun publish(value: T) {
        this.value = value
    }

    /**
     * Sets [newState] when the current value is [expectedState], or always when [expectedState]
     * is null; returns whether it was set.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expectedState: Any?, newState: T): Boolean {
        if (expectedState == null) {
            value = newState
            return true
        }
        return compareAndSet(expectedState as T, newState)
    }

    /** updateState under the name DateStateProvider and its date task call. */
    fun update(expectedState: Any?, newState: T): Boolean = updateState(expectedState, newState)
}
