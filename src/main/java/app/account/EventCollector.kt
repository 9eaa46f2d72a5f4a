/*
 * Coroutine body that collects the app state flow, skips nulls, and hands each AppState to
 * AppEventHandler kind 0, which sends the billing logger event.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal class EventCollector(
    private val owner: AppStateObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.appStateRepository.appState
            .filterNotNull()
            .collect(AppEventHandler(owner, 0))
    }
}
