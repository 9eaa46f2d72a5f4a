package app.banner3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.promo.events.BannerQuery
import app.promo.events.EventNames
import app.promo.events.OnboardingBanner
import app.promo.events.OnboardingEvent
import app.promo.events.WebViewEvent
import app.account.PremiumDispatchProvider
import app.auth.BillingStore
import app.banner2.BannerUrlBuilder
import app.ui.components2.AuthInterceptorProvider
import app.wiring.PremiumHolder
import app.ui.components2.BannerSpec
import assetloader.ProfileStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.billing.PremiumState

/** The use-case names the page jobs read. */
val BannerViewModel.markOnboardingAsCompleteUseCase get() = markOnboardingAsComplete
val BannerViewModel.networkAvailableUseCase get() = networkAvailable
val BannerViewModel.buyProductUseCase get() = buyProduct

/** The premium state's source behind the banner screen's premium flag (the billing store). */
val AuthInterceptorProvider.premiumRepository get() = ((this as PremiumHolder).delegate as PremiumDispatchProvider).premiumRepository

/** The premium state now. */
fun BillingStore.getPremiumState(): PremiumState = premiumFlow.value as PremiumState

/**
 * Builds the placement's pages from the banner store and publishes them. An onboarding step is
 * bundled with the app (assets/<its folder>) and is followed by the onboarding banner: the
 * downloaded one, else the bundled one (assets/015, its secondary name);
 * a banner placement shows a downloaded banner drawn by ratio for the user's plan, else its bundled
 * folder if it names one. With no page the screen closes while online (onboarding then counts as
 * done); offline it waits for the network (observeNetwork).
 */
suspend fun BannerViewModel.loadBanners() {
    val proMode = premiumInteractor.premiumStateFlow.first()
    val paths = Paths()
    val found = mutableListOf<Pair<EventNames, BannerSpec>>()
    when (val p = placement) {
        is OnboardingEvent -> {
            found += p to BannerSpec.Embedded(p.secondaryName)
            found += OnboardingBanner to (onboardingBannerSpec() ?: BannerSpec.Embedded(OnboardingBanner.secondaryName))
        }
        is OnboardingBanner -> found += p to (onboardingBannerSpec() ?: BannerSpec.Embedded(p.secondaryName))
        is BannerQuery -> {
            val best = bannerInteractor.selectBestBanner(p, proMode)
            when {
                best != null && best.isDownloaded -> found += p to BannerSpec.Sn(BannerUrlBuilder.build(best))
                p.secondaryName.isNotEmpty() -> found += p to BannerSpec.Embedded(p.secondaryName)
            }
        }
        else -> if (p.secondaryName.isNotEmpty()) found += p to BannerSpec.Embedded(p.secondaryName)
    }
    val pages = found.mapIndexed { index, (pagePlacement, spec) ->
        val folder = when (spec) {
            is BannerSpec.Embedded -> "${paths.embeddedBannersFolder}/${spec.folder}"
            is BannerSpec.Sn -> "${paths.bannersFolder}/${spec.name}"
        }
        val page = BannerPage(pagePlacement, ProfileStore(viewModelScope), PageEventListener(this), index == 0, viewModelScope)
        Page(page, spec, withLanguageQuery("${paths.bannersBaseUrl}/$folder/index.html"), paths)
    }
    if (pages.isNotEmpty()) {
        bannerState.value = BannerState(pages, 0)
        loadingState.value = true
    } else if (networkAvailable.isOnline()) {
        if (placement is WebViewEvent) markOnboardingAsComplete.markFirstLaunch()
        navigator.navigateBack()
    }
}

/** The downloaded onboarding banner (andr_onboarding_banner_zip_url), if it is on the device. */
private suspend fun BannerViewModel.onboardingBannerSpec(): BannerSpec? =
    bannerInteractor.getFirstOnboardingBannerUrl(OnboardingBanner)
        ?.substringAfter("/banners/")?.substringBefore("/index.html")
        ?.let { BannerSpec.Sn(it) }

/** When the network returns while no page could be shown, the pages are looked up again. */
suspend fun BannerViewModel.observeNetwork() {
    networkAvailable.observe().collect { online ->
        if (online && bannerState.value.pages.isEmpty() && !loadBannersJob.isActive) loadBanners()
    }
}

/**
 * A product bought while the banner shows is reported with the banner and its placement; then the
 * screen closes (onboarding counts as done).
 */
suspend fun BannerViewModel.observePurchases() {
    merge(collectPurchaseSubscription(), collectPurchaseInappProduct()).collect { purchase ->
        val page = currentBanner()
        if (page != null) {
            val (pagePlacement, _, banner) = currentBannerItem()
            bannerEventsTrackerInteractor.trackPurchaseSuccess(
                page.bannerId, toAnalyticsPlacement(pagePlacement), purchase, toAnalyticsSource(banner),
            )
        }
        if (placement is WebViewEvent) markOnboardingAsComplete.markFirstLaunch()
        navigator.navigateBack()
    }
}

/** A resumed screen starts the shown page's playback. */
fun BannerViewModel.observeScreenLifecycle(state: Lifecycle.State) {
    if (state.isAtLeast(Lifecycle.State.RESUMED)) currentBanner()?.runScript("javascript:startPlayback(false);")
}

/** A page asks whether the user is premium now: a premium user leaves the screen (onboarding done). */
fun BannerViewModel.onCheckPremium() {
    viewModelScope.launch(dispatcherProvider.io) { navigateBackIfPremium() }
}
