/*
 * A suspend block that, once launched, passes its stored JSON string to the handler.
 */
package app.web

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block handing [dataJson] to [handler]. */
class DataJsonBlock(
    private val handler: WebDataHandler,
    private val dataJson: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope goes unused, and the block ends when onDataJson returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = handler.onDataJson(dataJson)
}
