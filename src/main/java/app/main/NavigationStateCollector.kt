/*
 * Runs OnboardingBannerAction on every combined update of the banner-state input flow (navigation
 * allowed) and dialogShown (onboarding pending).
 */
package app.main

import app.account.HomeViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Объединяет два состояния и передаёт их в [OnboardingBannerAction].
 */
class NavigationStateCollector(
    private val owner: MainViewModel,
) {

    suspend operator fun invoke() {
        val bannerStateInputFlow =
            (owner.mandatoryEventsInteractor as HomeViewModel).bannerStateInputFlow
        val bannerDialogInteractor =
            owner.dialogShown
        val onboardingBannerAction =
            OnboardingBannerAction(owner)

        // combine waits until both flows have emitted once, then reruns the action on each
        // emission from either; the bare collect() only drives these side effects.
        combine(
            bannerStateInputFlow,
            bannerDialogInteractor
        ) { isNavigationAllowed, isOnboardingPending ->
            onboardingBannerAction(isNavigationAllowed, isOnboardingPending)
        }.collect()
    }
}
