/*
 * Waits one second, then replaces the bottom sheet state with a reset value.
 */
package app.chat.attach

import app.ui.sheet.VisibilityLevel
import kotlinx.coroutines.delay

class AttachResetDelay(
    private val viewModel: ModelsViewModel
) {
    suspend fun reset() {
        // The delay is in milliseconds.
        delay(1000)
        val state = viewModel.bottomSheetState
        state.value = ModelsBottomSheetStateUi(false, false, VisibilityLevel)
    }
}
