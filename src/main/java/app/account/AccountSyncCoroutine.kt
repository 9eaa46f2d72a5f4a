/*
 * Combines the wrapped premium flow with the consent-state flow through a PreferencesSnapshotJob
 * transform, and passes each result to PremiumStateMapper.INSTANCE. The cast throws if the
 * repository is not a PremiumRepositoryImpl.
 */
package app.account

import app.actions.FlowCollectorImpl
import app.auth.PremiumRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class AccountSyncCoroutine(val viewModel: HomeViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val premiumFlow = FlowCollectorImpl((viewModel.premiumRepository as PremiumRepositoryImpl).premiumFlow, 4)
        val starFlow = FlowCollectorFactory(viewModel.gdprInteractor.consentState, 1)

        combine(premiumFlow, starFlow, PreferencesSnapshotJob(3, 1, null) as suspend (Any?, Any?) -> Any?)
            .collect(PremiumStateMapper.INSTANCE)
    }
}
