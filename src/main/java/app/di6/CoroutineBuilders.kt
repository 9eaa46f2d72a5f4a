package app.di6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** Coroutine builders under the readable names the callers use. */
object CoroutineBuilders {
    /** launch with the default-argument mask of [G_2.y]. */
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Any,
        mask: Int,
    ): Job = G_2.y(scope, context, start, block, mask)

    /** CoroutineScope(context). */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = G_2.b(context)

    /** Job() without a parent. */
    @JvmStatic
    fun newJob(): CompletableJob = kotlinx.coroutines.Job()
}
