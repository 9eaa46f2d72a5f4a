package flow.internal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** kotlinx.coroutines.flow types under the names the callers use. */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias g_2<T> = kotlinx.coroutines.flow.Flow<T>
typealias h_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias n0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
typealias SharingStateHolder<T> = StateFlow<T>
typealias StateFlowHolder<T> = StateFlow<T>
typealias MapStore<T> = flow.StateFlowImpl<T>

/** Creates the project's mutable state flows. */
object ChannelFactory {
    @JvmStatic
    fun <T> create(value: T): MapStore<T> = flow.StateFlowImpl(value)
}

/** The read-only view of a mutable state flow. */
fun <T> StateFlowHolder(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

/** FlowCollector.emit under the name the callers use. */
suspend fun <T> kotlinx.coroutines.flow.FlowCollector<T>.a(value: T) = emit(value)
