package app.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.AppState

/**
 * A flow that filters [source] by [kind]. Kind 16: the values a state reports once it is known;
 * the null a state holds before its first report is dropped (the sign-in state starts as null).
 * Kind 12: the app's returns to the foreground (an AppState flow). Kind 13: every value.
 */
@Suppress("UNCHECKED_CAST")
class FlowMapper<T : Any>(
    val source: Flow<T?>,
    val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            16 -> source.collect { value -> if (value != null) collector.emit(value) }
            12 -> source.collect { value -> if (value == AppState.FOREGROUND) collector.emit(value as T) }
            13, 14 -> source.collect { value -> collector.emit(value as T) }
            else -> throw IllegalArgumentException("no flow mapping of kind $kind")
        }
    }
}
