package app.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow read through by [kind]: kind 0 hands on the source's values as they are. */
internal class MappedFlow(
    val source: Flow<Any?>,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect(collector)
            else -> throw IllegalArgumentException("MappedFlow kind $kind")
        }
    }
}
