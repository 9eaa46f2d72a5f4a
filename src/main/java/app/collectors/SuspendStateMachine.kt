/*
 * Implements many flow operators as one Flow whose collect branches on kind. Most kinds collect
 * primary as the upstream, pass each value to a wrapper collector built from the downstream
 * collector and secondary, and differ only in the wrapper and its fixed number. Kind 14 runs an
 * on-start action before collecting, 15 catches upstream failures, 16 retries, and 17 stops early
 * through an abort. Kind 19, set by the secondary constructor, combines an array of flows. The
 * suppression gives access to kotlinx.coroutines internals such as SafeCollector, catchImpl and
 * AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.collectors

import app.common.MappedCollector
import app.core.ForwardingCollector
import app.core.StateCollector
import app.handlers.FlowErrorHandler
import app.retry.RetryPredicate
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/** Several flow implementations in one class; [kind] selects which one [collect] runs. */
class SuspendStateMachine(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : Flow<Any?> {

    /**
     * Kind 19 reaches the else branch, which combines the flows and passes each array of latest
     * values to transform.
     */
    constructor(flows: Array<Flow<Any?>>, transform: suspend (Array<Any?>) -> Any?) : this(19, flows, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (primary as Flow<Any?>).collect(TransformingCollector(0, collector, secondary))
            1 -> (primary as Flow<Any?>).collect(TransformingCollector(2, collector, secondary))
            2 -> (primary as Flow<Any?>).collect(MappedCollector(collector, secondary, 1))
            3 -> (primary as Flow<Any?>).collect(TransformingCollector(6, collector, secondary))
            4 -> (primary as Flow<Any?>).collect(TransformingCollector(7, collector, secondary))
            5 -> (primary as Flow<Any?>).collect(TransformingCollector(8, collector, secondary))
            6 -> (primary as Flow<Any?>).collect(TransformingCollector(9, collector, secondary))
            7 -> (primary as Flow<Any?>).collect(TransformingCollector(10, collector, secondary))
            8 -> (primary as Flow<Any?>).collect(TransformingCollector(15, collector, secondary))
            9 -> (primary as Flow<Any?>).collect(StateCollector(collector, secondary, 1))
            10 -> (primary as Flow<Any?>).collect(TransformingCollector(16, collector, secondary))
            11 -> (primary as Flow<Any?>).collect(TransformingCollector(17, collector, secondary))
            12 -> (primary as Flow<Any?>).collect(ForwardingCollector(collector, secondary))
            13 -> (primary as Flow<Any?>).collect(TransformingCollector(21, collector, secondary))
            14 -> {
                // Runs the start action on a safe collector, then collects the upstream flow.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (primary as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // The SafeCollector's intercepted state is released even if the action throws,
                    // and before upstream values go to the plain collector.
                    safeCollector.releaseIntercepted()
                }
                (secondary as Flow<Any?>).collect(collector)
            }
            15 -> {
                // Collects the upstream flow and hands a caught failure to the error handler.
                val cause = (primary as Flow<Any?>).catchImpl(collector)
                if (cause != null) {
                    (secondary as FlowErrorHandler).handle(collector, cause)
                }
            }
            16 -> {
                // Re-collects the upstream flow as long as the predicate accepts the failure.
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    // Without this reset, a later successful run would loop again.
                    shallRetry = false
                    val cause = (primary as Flow<Any?>).catchImpl(collector)
                    if (cause != null) {
                        if ((secondary as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            // A failure the predicate rejects propagates to the caller unchanged.
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            17 -> {
                // Stops collecting when the inner collector aborts the flow.
                val whileCollector = TransformingCollector(secondary, collector, 23)
                try {
                    (primary as Flow<Any?>).collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // Only an abort owned by this collector ends collection quietly; any other
                    // abort belongs to an enclosing operator and must keep propagating.
                    if (e.owner !== whileCollector) {
                        throw e
                    }
                    // If the coroutine was cancelled meanwhile, this rethrows, so the swallowed
                    // abort cannot hide a cancellation.
                    coroutineContext.ensureActive()
                }
            }
            18 -> (primary as Flow<Any?>).collect(TransformingCollector(24, collector, secondary))
            else -> collector.emitAll(combine((primary as Array<Flow<Any?>>).asList()) { (secondary as suspend (Array<Any?>) -> Any?).invoke(it) })
        }
    }
}
