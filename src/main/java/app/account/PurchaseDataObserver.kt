/*
 * Maps each preferences snapshot from the user-properties data store with
 * mapUserPurchaseUpdateEvent, drops null results, and hands the rest to ValueCollector kind 2 of
 * the tracking consent controller.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class PurchaseDataObserver(private val host: TrackingConsentController) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.userPropertiesRepository.dataSource.preferences.dataStore.data
            .map { it.mapUserPurchaseUpdateEvent() }
            .filterNotNull()
            .collect(ValueCollector(host, 2))
    }
}
