/*
 * Collects the owner's profile id flow into an AnalyticsPropertyUpdater built with 5, suspending
 * for as long as that flow keeps emitting.
 */
package app.account

import app.preferences.ProfileRepository

class AppStateCollector2(
    private val owner: AccountViewModel,
) {
    suspend operator fun invoke() {
        val flow = (owner.conversationAnalyticsRepository.dataSource as ProfileRepository).getProfileIdFlow()
        flow.collect(AnalyticsPropertyUpdater(owner, 5))
    }
}
