package flow.internal

/**
 * A read-only shared flow (what `asSharedFlow()` hands out); its `a` is the flow it reads from,
 * which is the same stream (see app/actions/CollectorJobNames.kt).
 */
typealias U_2 = kotlinx.coroutines.flow.SharedFlow<Any?>
