/*
 * Shows the rate review through the repository's rateReviewManager and offers static wrappers so
 * Java code can call it with an explicit owner.
 */
package app.account

import app.auth.FirstLaunchRepository
import app.auth.RateUsRepository
import app.auth.RemoteConfigRepository
import app.scope.AppsflyerStore
import app.logging.LogHolder
import kotlinx.coroutines.launch

class RateReviewInteractor(
    val scopesProvider: AppsflyerStore,
    val mandatoryEventsInteractor: MandatoryEventsInteractor,
    bannerRateReviewInteractor: RateReviewStore,
    val remoteConfigRepository: RemoteConfigRepository,
    val rateReviewRepository: RateUsRepository,
    val firstLaunchRepository: FirstLaunchRepository,
) {


    /**
     * onShown is a suspend function, so it is launched in a new coroutine from scopesProvider when
     * the first callback passed to show fires. The second callback does nothing.
     */
    fun showRateReview(onShown: suspend () -> Unit) {
        rateReviewRepository.rateReviewManager.show(
            {
                scopesProvider.getScope().launch {
                    onShown()
                }
            },
            {

            }
        )
    }

    private fun logMessage(message: String) {
        LogHolder.logger.logInfo(message)
    }

    // The forms the rate-us counter actions (RateUs*Action.java) call.
    companion object {
        @JvmStatic
        fun logMessage(owner: RateReviewInteractor, message: String) = owner.logMessage(message)

        @JvmStatic
        fun showRateReview(owner: RateReviewInteractor, onShown: suspend () -> Unit) = owner.showRateReview(onShown)
    }

}
