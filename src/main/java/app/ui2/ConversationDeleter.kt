package app.ui2

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job ScopeFlagSuspendLambda launches on its scope: with [toTop] set, the grid goes back to
 * its first item. [completion] is the null continuation its caller hands in.
 */
class ConversationDeleter(
    private val toTop: Boolean,
    private val state: LazyStaggeredGridState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (toTop) state.scrollToItem(0)
    }
}
