package o9

import kotlin.coroutines.CoroutineContext

/**
 * The flow collector that checks where emissions come from (minified D_2; the library's own is
 * internal): [b] is the context of the coroutine that collects.
 */
class D_2(@JvmField val b: CoroutineContext)
