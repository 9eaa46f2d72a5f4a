package app.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of states mapped to a flag by [kind]: 3 = a value is present (a product is selected). */
internal class MappingFlow(
    private val source: Flow<Any?>,
    private val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    3 -> value != null
                    else -> throw IllegalArgumentException("No mapping of kind $kind")
                }
            )
        }
    }
}
