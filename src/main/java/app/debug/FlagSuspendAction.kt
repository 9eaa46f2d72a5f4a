/*
 * Stores the given flag as the hints repository's debug flag when run as a suspend coroutine
 * block.
 */
package app.debug

import kotlinx.coroutines.CoroutineScope

internal class FlagSuspendAction(
    private val owner: DebugViewModel,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.debugScreenInteractor.hintsRepository.setDebugFlag(value = flag)
    }
}
