/*
 * Combines a MappedFlow over the GDPR SDK state with the app state flow, pairing values through
 * PreferencesSnapshotJob(0), and collects the a0_2.k result into an AppStateListener.
 */
package app.account

import app.collectors.CombinedFlow
import app.common.MappedFlow
import flow.internal.a0_2

class NotificationSyncJob(
    private val owner: StartupStateHolder,
) {
    suspend fun run() {
        val gdprState = MappedFlow(9, owner.gdprSdk.stateFlow, owner)
        val appStateFlow = owner.appStateRepository.appStateFlow
        a0_2.k(CombinedFlow(gdprState, appStateFlow, PreferencesSnapshotJob(0)))
            .collect(AppStateListener(owner, 1))
    }
}
