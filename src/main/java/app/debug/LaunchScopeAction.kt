/*
 * Runs the data loader's load call for the debug view model's interactor as a suspend block.
 */
package app.debug

import kotlinx.coroutines.CoroutineScope

internal class LaunchScopeAction(
    private val owner: DebugViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.debugScreenInteractor.dataLoader.load()
    }
}
