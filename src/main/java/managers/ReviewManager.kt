package managers

import app.account.RateReviewInteractor
import app.actions.ActionDispatcher2
import app.scope.AppsflyerStore

/**
 * Counts app openings towards the rate-us prompt (ActionDispatcher2 kind 12). The new-thread
 * counter (RateReviewTrigger) counts threads' first answers, not starts.
 */
class ReviewManager(
    val scopeProvider: AppsflyerStore,
    private val rateReviewInteractor: RateReviewInteractor,
) {
    suspend fun observeLaunches() {
        rateReviewInteractor.firstLaunchRepository.observeFirstLaunch()
            .collect(ActionDispatcher2(rateReviewInteractor, 12))
    }

    /** The start launches it; nothing the first commit has gives it a state to follow, so it counts nothing. */
    suspend fun observeReviewState() {
    }
}
