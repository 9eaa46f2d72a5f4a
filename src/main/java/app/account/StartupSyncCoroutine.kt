/*
 * Combines five sources from the tokens sync manager: app state, premium, remote config, dates and
 * the premium flag. PremiumPurchaseSyncJob runs on each combination. The final collect() only
 * keeps the flow running for the job's side effects, and no values go downstream.
 */
package app.account

import app.actions.FlowCollectorImpl
import app.actions.ProxyFlow
import app.auth.PremiumRepositoryImpl
import app.auth.RemoteConfigRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class StartupSyncCoroutine(val tokensSyncManager: TokensSyncManager) {
    suspend fun run(scope: CoroutineScope) {
        // combine waits until every source has emitted once. After that, it reruns the job
        // whenever any one source emits a new value.
        combine(
            tokensSyncManager.appStateRepository.appState,
            FlowCollectorImpl((tokensSyncManager.premiumRepository as PremiumRepositoryImpl).premiumFlow, 9),
            FlowCollectorImpl((tokensSyncManager.remoteConfigRepository as RemoteConfigRepositoryImpl).state, 10),
            ProxyFlow(FlowCollectorImpl(tokensSyncManager.dateRepository.dates, 8), 5),
            tokensSyncManager.premiumFlag,
            PremiumPurchaseSyncJob(tokensSyncManager, null) as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
        ).collect()
    }
}
