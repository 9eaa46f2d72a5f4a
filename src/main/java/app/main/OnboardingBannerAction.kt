/*
 * Handles each navigation/onboarding update in a fixed order. If onboarding is due and not yet
 * shown, it opens the multi-page HTML banner; otherwise it may navigate back to Main. While
 * owner.initialized is true, it clears that flag and starts the banner controller. It then mirrors
 * the navigation flag into loadingState. Each branch that acts pauses one second, so one call can
 * take about two seconds.
 */
package app.main

import app.abtest.AbTestsProvider
import app.account.HomeViewModel
import app.account.RemoteConfigRepositoryImpl
import app.account.ReturnedToMainEvent
import app.account.ScreenEventsRepository
import app.core2.CoroutineScopes
import app.account.BannerController
import app.remote.RemoteConfigSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import org.cyridex.aisearch.models.ab_test.AbTestOnboarding
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs

class OnboardingBannerAction(private val owner: MainViewModel) {

    suspend operator fun invoke(
        isNavigationAllowed: Boolean,
        isOnboardingPending: Boolean,
    ) {
        val isOnboardingStarted: Boolean = isOnboardingPending && isNavigationAllowed

        // Если онбординг не был показан, при необходимости возвращаемся на main
        val isOnboardingShown = isOnboardingStarted && processDisplayActivatedOnboarding()
        // The && short-circuits, so the shown check and navigation run only when both flags are
        // true; e.g. navigation allowed but onboarding not pending gives false and falls through
        // to processOnboardingComplete.
        if (!isOnboardingShown) {
            processOnboardingComplete()
        }

        // initialized works as a one-shot flag: processOnInit clears it, so later updates skip
        // this step unless it is set true again.
        if (isNavigationAllowed && owner.initialized) {
            processOnInit()
        }

        // Written last, after any navigation and pauses, so loadingState changes only once this
        // update's work has finished.
        owner.loadingState.value = isNavigationAllowed
    }

    private suspend fun processOnInit() {
        owner.initialized = false
        // launch returns at once, so start() proceeds in appScope while this method only waits out
        // the fixed pause below.
        val bannerController = owner.bannerInteractor as BannerController
        (bannerController.scopes as CoroutineScopes).appScope.launch {
            bannerController.start()
        }

        delay(1.seconds)
    }

    /**
     * Показывает онбординг, если он ещё не был показан.
     * Возвращает true, если онбординг был показан.
     */
    private suspend fun processDisplayActivatedOnboarding(): Boolean {
        val navigatorService = owner.navigator

        val homeViewModel = owner.mandatoryEventsInteractor as HomeViewModel
        // Already shown returns false, which makes the caller run processOnboardingComplete
        // instead.
        if (homeViewModel.onboardingPreference.isShown()) {
            return false
        }

        val abTestsProvider =
            (owner.remoteConfigRepository as RemoteConfigRepositoryImpl).abTestsProvider as AbTestsProvider
        // The variant comes from the remote config value under andr_onboarding_prod, as mapped by
        // AbTestOnboarding.mapVariant.
        val variantOfOnboarding = AbTestOnboarding.mapVariant(
            (abTestsProvider.remoteConfig as RemoteConfigSource).getValue("andr_onboarding_prod")
        )

        val bannerArgs = BannerArgs("show_onboarding", variantOfOnboarding.variant)
        navigatorService.navigateToWithWaiting(
            NavigationItem.HtmlBannerMultiPage(
                bannerArgs
            )
        )

        // true is returned after this pause, whatever the navigation call did.
        delay(1.seconds)
        return true
    }

    private suspend fun processOnboardingComplete() {
        val navigatorService = owner.navigator

        // Acts only when keyboardVisibleState is true; otherwise nothing happens and there is no
        // pause.
        if (owner.keyboardVisibleState.value) {
            navigatorService.navigateBack(NavigationItem.Main)

            // The event is published one second after the back navigation is issued, so lastEvent
            // observers see ReturnedToMainEvent after it.
            delay(1.seconds)

            (owner.screenEventsInteractor as ScreenEventsRepository).lastEvent.value = ReturnedToMainEvent
        }
    }
}
