/*
 * Watches pointer events forever and reports the banner's id and text on each release that ends a
 * short gesture.
 */
package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import app.actions.HintUi

class BannerPollingCoroutine(
    private val onUpdate: (uniqueId: String, text: String) -> Unit,
    private val banner: HintUi,
) {
    suspend fun AwaitPointerEventScope.run() {
        // Counts pointer events of the current gesture; few events before release mean a tap
        var pollingCycle = 0
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.type == PointerEventType.Release) {
                // A press and immediate release counts 1 and fires; a gesture with 5 or more
                // non-release events before release does not.
                if (pollingCycle < 5) {
                    onUpdate(banner.id, banner.text)
                }
                pollingCycle = 0
            } else {
                pollingCycle++
            }
        }
    }
}
