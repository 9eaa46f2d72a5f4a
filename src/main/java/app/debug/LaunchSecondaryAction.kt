/*
 * Resets the launch repository through the debug view model's interactor when run as a suspend
 * block.
 */
package app.debug

import kotlinx.coroutines.CoroutineScope

internal class LaunchSecondaryAction(
    private val owner: DebugViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.debugScreenInteractor.launchRepository.reset()
    }
}
