package app.account

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class SyncFirstLaunchJob(
    private val owner: ModelSelector,
) {
    // Only after the first launch: combines the premium and billing states until cancelled
    suspend operator fun invoke() {
        if (owner.firstLaunchRepository.isFirstLaunch()) return
        val premiumFlow = WrappedFlow(MappedFlow(owner.premiumRepository.premiumState, 3), 0)
        // combine waits for both flows to emit once, then calls LaunchStateCombiner on each change
        // of either.
        combine(premiumFlow, owner.billingRepository.billingState, LaunchStateCombiner(owner)).collect()
    }
}
