package app.core

import kotlinx.coroutines.flow.FlowCollector

/** filter: emits to [collector] only the values [predicate] accepts. */
class StateCollector(
    val collector: FlowCollector<Any?>,
    val predicate: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if ((predicate as suspend (Any?) -> Boolean).invoke(value)) {
            collector.emit(value)
        }
    }
}
