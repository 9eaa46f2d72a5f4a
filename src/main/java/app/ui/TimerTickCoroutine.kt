/*
 * Waits 300 ms, then adds those 300 to the clock, changing any state keyed on it.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class TimerTickCoroutine(
    private val clock: MutableLongState,
) {
    suspend fun run() {
        val savedDelay = 300L
        delay(savedDelay)
        clock.longValue = clock.longValue + savedDelay
    }
}
