package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.database.model.HintDb
import org.cyridex.aisearch.models.hints.Hint

/**
 * A flow derived from [upstream] by [kind]. Kind 1 (the settings list's account flow) pairs
 * [value] with each upstream item: Pair(value, item), the pair the settings combine step reads as
 * (settings data, account state).
 */
class DerivedFlow(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val value: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> upstream.collect { item -> collector.emit(Pair(value, item)) }
            else -> throw IllegalArgumentException("DerivedFlow kind $kind")
        }
    }
}

/**
 * A collector that hands each value on to [downstream] derived by [kind]. Kind 4 (the stored
 * hints): each list of hint rows goes on as the hints they hold ([source] is the hints' local
 * data source the rows come from).
 */
class DerivedFlowCollector(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    @Suppress("unused") private val source: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> downstream.emit((value as List<*>).map { row ->
                val hint = row as HintDb
                Hint(Hint.Uid(hint.uid), Hint.Text(hint.title.en))
            })
            else -> throw IllegalArgumentException("DerivedFlowCollector kind $kind")
        }
    }
}
