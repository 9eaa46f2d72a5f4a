/*
 * Coroutine body that collects the consent manager's consentState, turns each value into a
 * GdprState through ResultMapper kind 0, and passes it to GdprStateUpdater kind 0.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

internal class StateObserver(
    private val owner: GdprInteractor
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.consentManager.consentState
            .collect(ResultMapper(GdprStateUpdater(owner, 0), owner, 0))
    }
}
