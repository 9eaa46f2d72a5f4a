package app.collectors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of two flows, joined by [transform] each time either emits. */
fun CombinedFlow(first: Flow<*>, second: Flow<*>, transform: suspend (Any?, Any?) -> Any?): Flow<Any?> =
    combine(first, second, transform)
