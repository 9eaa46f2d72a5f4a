package app.core

import kotlinx.coroutines.flow.FlowCollector

/** onEach: runs [action] on each value, then forwards the value to [collector]. */
class ForwardingCollector(
    val collector: FlowCollector<Any?>,
    val action: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (action as suspend (Any?) -> Unit).invoke(value)
        collector.emit(value)
    }
}
