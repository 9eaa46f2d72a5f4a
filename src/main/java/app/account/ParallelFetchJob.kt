/*
 * Maps the app state and alarm flows with FlowMapper, combines them, and collects the results into
 * an AnalyticsPropertyUpdater.
 */
package app.account

import app.mappers.FlowMapper
import kotlinx.coroutines.flow.combine

class ParallelFetchJob(
    private val owner: TrackingConsentController,
) {
    suspend fun run() {
        val networkFlow =
            FlowMapper(
                owner.appStateRepository.appStateFlow,
                12,
            )

        val gdprFlow =
            FlowMapper(
                owner.notificationAlarmTaskRepository.alarmFlow(),
                13,
            )

        // combine waits for one value from each flow, then runs again on every new value from
        // either.
        combine(networkFlow, gdprFlow, StateSuspendLambda(3, 0, null) as suspend (Any, Any) -> Unit)
            .collect(AnalyticsPropertyUpdater(owner, 4))
    }
}
