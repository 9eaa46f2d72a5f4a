package app.list
import X.*

import app.result.DeferredResult
import kotlinx.coroutines.CoroutineScope

/**
 * Фрагмент корутины: выполнить блок и доставить его результат
 * в [DeferredResult].
 */
class CallbackDeliverJob(
    val source: DeferredResult,
    val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionRunner builds: the suspend lambda's continuation slot stays unused. */
    constructor(source: DeferredResult, block: suspend () -> Any?, continuation: Any?) : this(source, block)

    /**
     * The block runs first. deliver is reached only if it returns, not if it throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        source.deliver(block())
    }
}
