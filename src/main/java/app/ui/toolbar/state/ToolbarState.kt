package app.ui.toolbar.state

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/** The search toolbar's state: its query text and whether its navigation button is enabled. */
data class ToolbarStateUi(val enabled: Boolean, val text: String)

/** A toolbar action (kind 0 back, 1 the query) that first hides the keyboard, then runs action. */
class KeyboardAwareAction(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val keyboard: SoftwareKeyboardController?,
    private val action: Function0<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        action()
    }
}
