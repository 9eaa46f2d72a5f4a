/*
 * Sets the debug view model's stateWrapper value to Fresh when run as a suspend block.
 */
package app.debug

import kotlinx.coroutines.CoroutineScope

internal class SuspendSetStateAction(
    private val owner: DebugViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.stateWrapper.value = Fresh
    }
}
