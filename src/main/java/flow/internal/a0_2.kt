package flow.internal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/** Static helpers of kotlinx.coroutines.flow under the names the callers use. */
object a0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** distinctUntilChanged(). */
    @JvmStatic
    fun <T> k(flow: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<T> = flow.distinctUntilChanged()

    /** Emits every value of [flow] into [collector]. */
    @JvmStatic
    suspend fun <T> l(flow: kotlinx.coroutines.flow.Flow<T>, collector: kotlinx.coroutines.flow.FlowCollector<T>) =
        collector.emitAll(flow)
}
