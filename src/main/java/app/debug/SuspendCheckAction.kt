/*
 * Runs the debug screen interactor's check as a suspend block, finishing when check returns.
 */
package app.debug

import kotlinx.coroutines.CoroutineScope

internal class SuspendCheckAction(
    private val owner: DebugViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.debugScreenInteractor.check()
    }
}
