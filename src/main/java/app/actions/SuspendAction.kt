package app.actions
import X.*

import kotlinx.coroutines.CoroutineScope
import results.ResultSink
import results.accept

// Hands the value produced by [producer] to [collector].
class SuspendAction(
    val collector: ResultSink,
    val producer: suspend () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionRunner builds: the suspend lambda's continuation slot stays unused. */
    constructor(collector: ResultSink, producer: suspend () -> Any?, continuation: Any?) : this(collector, producer)


    /**
     * The scope is unused; the producer runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // If the producer throws, the collector receives nothing.
        collector.accept(producer())
    }
}
