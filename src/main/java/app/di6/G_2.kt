package app.di6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The coroutine builders under the names the callers use. A set bit of the mask takes the
 * default for that argument, as Kotlin's default-argument bridges do.
 */
object G_2 {
    /** launch: bit 1 takes the empty context, bit 2 the default start. */
    @JvmStatic
    fun y(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Any,
        mask: Int,
    ): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        )
    }

    /** CoroutineScope(context). */
    @JvmStatic
    fun b(context: CoroutineContext): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(context)

    /** SupervisorJob() without a parent. */
    @JvmStatic
    fun e(): CompletableJob = SupervisorJob()

    /** coroutineScope(block). */
    @JvmStatic
    suspend fun j(block: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
}
