package managers

import app.account.RateReviewInteractor
import app.account.RateReviewTrigger
import app.actions.ActionDispatcher2
import app.scope.AppsflyerStore

/**
 * Counts app openings towards the rate-us prompt (ActionDispatcher2 kind 12) and runs the
 * rate-review trigger.
 */
class ReviewManager(
    val scopeProvider: AppsflyerStore,
    private val rateReviewInteractor: RateReviewInteractor,
) {
    suspend fun observeLaunches() {
        rateReviewInteractor.firstLaunchRepository.observeFirstLaunch()
            .collect(ActionDispatcher2(rateReviewInteractor, 12))
    }

    suspend fun observeReviewState() {
        RateReviewTrigger(rateReviewInteractor).run()
    }
}
