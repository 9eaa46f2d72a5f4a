package mapping

import androidx.compose.foundation.ScrollState
import app.ui.handlers.scheduledUpdateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The scroll action that DispatchAction (case 2) hands on. */
object BannerMapper {
    /** In [scope]: scrolls [state] to its end (scheduledUpdateCoroutine), then runs [callback]. */
    fun launchAction(state: ScrollState, scope: CoroutineScope, callback: () -> Unit): Job = scope.launch {
        scheduledUpdateCoroutine(state)
        callback()
    }
}
