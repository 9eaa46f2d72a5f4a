package p9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * What the thread-context update fold (ModuleDefinitionDispatcher 20) fills for a context with n
 * thread context elements: each element's previous value (b) beside the element (c), both at index
 * d, which then moves on. The library's own class is internal.
 */
class y_2(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField val b = arrayOfNulls<Any?>(n)
    @JvmField val c = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var d = 0
}
