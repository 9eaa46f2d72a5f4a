/*
 * Calls a() on the state when one is given, then suspends for 300 milliseconds; a null state only
 * delays.
 */
package app.ui.components3
import X.*

import I0.X0_2
import I0.u0_2
import kotlinx.coroutines.delay

class DelayedDismissJob(
    private val state: X0_2?,
) {
    suspend operator fun invoke() {
        state?.let {
            (state as u0_2).a()
        }
        delay(
            timeMillis = 300L,
        )
    }
}
