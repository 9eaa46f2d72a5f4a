package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** The flow that combine() returns, under the name the callers use. */
typealias CombinedFlow = Flow<Any?>

/** The block a transformLatest child runs: the collector, then the value. */
typealias CollectBlock = suspend FlowCollector<Any?>.(Any?) -> Unit

/** combine(first, second, transform); [transform] takes both values and a continuation. */
@Suppress("UNCHECKED_CAST")
fun CombinedFlow(first: Flow<*>, second: Flow<*>, transform: Any): Flow<Any?> =
    combine(first as Flow<Any?>, second as Flow<Any?>, transform as suspend (Any?, Any?) -> Any?)

/** combine(flows, transform); [transform] takes the array of latest values and a continuation. */
@Suppress("UNCHECKED_CAST")
fun CombinedFlow(flows: Array<out Flow<*>>, transform: Any): Flow<Any?> =
    combine(flows.map { it as Flow<Any?> }, transform as suspend (Array<Any?>) -> Any?)
