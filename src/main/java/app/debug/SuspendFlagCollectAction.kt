/*
 * Passes the flag to the hints repository's collectFlag, suspending for as long as that call does.
 */
package app.debug

import kotlinx.coroutines.CoroutineScope

internal class SuspendFlagCollectAction(
    private val owner: DebugViewModel,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.debugScreenInteractor.hintsRepository.collectFlag(value = flag)
    }
}
