package n9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest

/** Static helpers of kotlinx.coroutines.flow under the names the callers use. */
@Suppress("UNCHECKED_CAST")
object a0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** distinctUntilChanged(). */
    @JvmStatic
    fun <T> k(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** launchIn(scope). */
    @JvmStatic
    fun u(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** transformLatest(transform); [transform] takes the collector, the value and a continuation. */
    @JvmStatic
    fun w(flow: Flow<Any?>, transform: Any): Flow<Any?> =
        flow.transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)

    /** collectLatest(action); [action] takes the value and a continuation. */
    @JvmStatic
    suspend fun i(flow: Flow<Any?>, action: Any) =
        flow.collectLatest(action as suspend (Any?) -> Unit)
}
