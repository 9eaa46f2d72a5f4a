package n9

/** kotlinx.coroutines.flow types under the names the callers use. */
typealias g_2<T> = kotlinx.coroutines.flow.Flow<T>
typealias h_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias n0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
typealias y_2 = kotlinx.coroutines.flow.Flow<Any?>
