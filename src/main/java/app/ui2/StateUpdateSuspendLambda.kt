package app.ui2

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * The job StyleSuspendLambda launches: the scrollbar's [alpha] is 1 while the grid scrolls and
 * drops to 0 once it has been still for [hideDelayMillis]. [completion] is the null continuation
 * its caller hands in.
 */
class StateUpdateSuspendLambda(
    private val state: LazyStaggeredGridState,
    private val hideDelayMillis: Long,
    private val alpha: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { state.isScrollInProgress }.collectLatest { scrolling ->
            if (scrolling) {
                alpha.floatValue = 1f
            } else {
                delay(hideDelayMillis)
                alpha.floatValue = 0f
            }
        }
    }
}
