/*
 * Reads every preferences snapshot from the user-properties data store and maps it with
 * mapUserDataUpdateEvent. Snapshots that yield null are skipped, and the remaining events go to
 * ValueCollector kind 1 of the tracking consent controller.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class UserDataObserver(
    private val owner: TrackingConsentController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.userPropertiesRepository.dataSource.preferences.dataStore.data
            .map { it.mapUserDataUpdateEvent() }
            .filterNotNull()
            .collect(
                ValueCollector(owner, 1),
            )
    }
}
