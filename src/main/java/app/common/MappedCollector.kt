package app.common

import kotlinx.coroutines.flow.FlowCollector

/** map: emits [transform] of each value to [collector]. */
class MappedCollector(
    val collector: FlowCollector<Any?>,
    val transform: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        collector.emit((transform as suspend (Any?) -> Any?).invoke(value))
    }
}
