package app.values

import app.source.ValueSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Calls made with the caller's own continuation (app/settings/MapSyncer.kt kind 18). */
object Values {
    /** The source's value for values: the result, or COROUTINE_SUSPENDED while it suspends. */
    @Suppress("UNCHECKED_CAST")
    fun resolve(source: ValueSource, values: ArrayList<*>, continuation: Continuation<*>): Any? =
        source::resolve.startCoroutineUninterceptedOrReturn(values, continuation as Continuation<Any?>)
}
