/*
 * Collects the first-launch repository's session flow into a SessionStartCollector wrapped in a
 * ChainedCollector.
 */
package app.account

class PremiumRefreshJob(
    private val owner: HomeViewModel,
) {
    suspend fun run() {
        owner.firstLaunchRepository
            .sessionFlow()
            .collect(ChainedCollector(SessionStartCollector(owner, 5), 6))
    }
}
