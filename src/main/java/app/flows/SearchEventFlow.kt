package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of [source], each passed through [transform] (a map flow; CollectSessionLambda
 * builds kind 18 and flattens the flows it maps to).
 */
class SearchEventFlow<T, R>(
    val kind: Int,
    val source: Flow<T>,
    val transform: suspend (T) -> R,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        source.collect { value -> collector.emit(transform(value)) }
    }
}
