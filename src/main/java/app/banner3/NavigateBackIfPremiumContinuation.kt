/*
 * Reads the current premium state without waiting, and only when it is Premium marks the first
 * launch and navigates back.
 */
package app.banner3

import app.account.PremiumDispatchProvider
import app.wiring.PremiumHolder
import org.cyridex.aisearch.models.billing.PremiumState

/**
 * Navigate back if user has become premium
 */
internal suspend fun BannerViewModel.navigateBackIfPremium() {
    // Both casts require these concrete holder and provider types.
    val premiumState =
        ((premiumInteractor as PremiumHolder).delegate as PremiumDispatchProvider).premiumRepository.premiumFlow.value
    if (premiumState is PremiumState.Premium) {
        markOnboardingAsCompleteUseCase.markFirstLaunch()
        navigator.navigateBack()
    }
}
