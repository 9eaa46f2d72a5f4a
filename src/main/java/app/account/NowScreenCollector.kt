/*
 * Hands every current screen from the owner's tracker to a ScreenNavigationTracker, suspending
 * while the flow runs.
 */
package app.account

class NowScreenCollector(private val owner: AnalyticsCoordinator) {
    suspend fun invoke() {
        owner.screenNavigationTracker.getNowScreenFlow().collect(ScreenNavigationTracker(owner))
    }
}
