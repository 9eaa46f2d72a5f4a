package app.core2

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state flow's update under its minified name: with no expected value it sets the value,
 * otherwise only when the current value equals [expected] (compareAndSet). Returns whether it set it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.q(expected: Any?, newValue: T): Boolean =
    if (expected == null) {
        value = newValue
        true
    } else {
        compareAndSet(expected as T, newValue)
    }
