/*
 * Adapts many kinds of source into one Flow of Any: collect switches on kind, casts source to the
 * type that kind expects, and collects it, mostly through a wrapping collector built around the
 * caller's collector. Callers must pair each kind with the matching source type, or the cast
 * throws ClassCastException when collect runs rather than at construction.
 */
package app.actions
import X.*

import app.account.FlowCollectorFactory
import app.account.FlowMapper
import app.account.RetryingFlowCollector
import app.auth.AppStateCollector
import app.collectors.SuspendStateMachine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

// A single flow type whose collecting behaviour is picked by [kind].
internal class ProxyFlow(
    val source: Any?,
    val kind: Int,
) : Flow<Any?> {

    /**
     * Kind 11 wraps the block with the flow builder, so the block runs afresh on every collect.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 11)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as RetryingFlowCollector).collect(OnboardingViewModel(collector, 0))

            1 -> (source as ProxyFlow).collect(OnboardingViewModel(collector, 7))

            2 -> (source as FlowOperator).collect(FlowMapper(collector, 1))

            3 -> (source as FlowOperator).collect(FlowMapper(collector, 11))

            4 -> (source as FlowCollectorFactory).collect(FlowMapper(collector, 13))

            // StartupSyncCoroutine hands in a FlowCollectorImpl here.
            5 -> (source as Flow<Any?>).collect(FlowMapper(collector, 21))

            6 -> (source as n9.y_2).collect(FlowMapper(collector, 22))

            // Emits one list per change holding the latest value of each array flow, in array
            // order; nothing is emitted until every flow has emitted once.
            7 -> combine(*(source as Array<Flow<Any?>>)) { values -> values.toList() }.collect(collector)

            // A state flow never completes, so this branch suspends until cancelled.
            8 -> (source as MutableStateFlow<Any?>).collect(FlowMapper(collector, 23))

            // Emits the array's elements in order, then completes.
            9 -> for (obj in source as Array<*>) collector.emit(obj)

            10 -> collector.emit(source)

            11 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)

            else -> (source as SuspendStateMachine).collect(AppStateCollector(collector, 5))
        }
    }
}
