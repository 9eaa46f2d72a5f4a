/*
 * Waits 60 ms and then calls b() on the controller, but only if the sheet is Visible and
 * actionAvailable. Otherwise it returns at once.
 */
package app.actions2
import X.*

import I0.X0_2
import I0.u0_2
import X.Y_2
import app.chat.attach.ModelsBottomSheetState
import kotlinx.coroutines.delay
import visibility.VisibilityLevel

suspend fun DelayedCloseAction(state: Y_2<ModelsBottomSheetState>, controller: X0_2?) {
    val value = state.value
    if (value.visibility != VisibilityLevel.Visible || !value.actionAvailable) {
        return
    }
    delay(60L)
    if (controller != null) {
        (controller as u0_2).b()
    }
}
