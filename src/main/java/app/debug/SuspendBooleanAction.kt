/*
 * Writes the flag into the first-launch repository's preferences through setFlag when run as a
 * suspend block.
 */
package app.debug

import kotlinx.coroutines.CoroutineScope

internal class SuspendBooleanAction(
    private val owner: DebugViewModel,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.debugScreenInteractor.firstLaunchRepository.preferences.setFlag(flag)
    }
}
