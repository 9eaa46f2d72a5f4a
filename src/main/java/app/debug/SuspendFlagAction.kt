/*
 * Passes the given flag to the hints repository's setFlag when run as a suspend block.
 */
package app.debug

import kotlinx.coroutines.CoroutineScope

internal class SuspendFlagAction(
    private val owner: DebugViewModel,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.debugScreenInteractor.hintsRepository.setFlag(value = flag)
    }
}
