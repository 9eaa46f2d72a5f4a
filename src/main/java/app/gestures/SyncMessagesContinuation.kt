package app.gestures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Gives the coroutine scope a release's fling runs in. */
fun interface ScopeOwner {
    fun coroutineScope(): CoroutineScope
}

/**
 * The receiver of ProxyFunction 4 (a release with its velocity): [scopeOwner] gives the scope the
 * fling is launched in, [onFling] runs the fling with the packed velocity.
 */
class SyncMessagesContinuation(
    val scopeOwner: ScopeOwner,
    val onFling: suspend (Long) -> Unit,
)

/** The coroutine ProxyFunction 4 launches: [node]'s fling with the released [velocity]. */
class SendMessageContinuation(
    private val node: SyncMessagesContinuation,
    private val velocity: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.onFling(velocity)
}
