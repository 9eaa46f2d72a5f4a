/*
 * Collects the premium repository's premium flow into a PremiumStateObserver wrapped in a
 * ChainedCollector.
 */
package app.account

class PremiumStateObserveJob(
    private val viewModel: TokensSyncManager,
) {
    suspend fun run() {
        viewModel.premiumRepository.premiumFlow
            .collect(ChainedCollector(PremiumStateObserver(viewModel), 17))
    }
}
