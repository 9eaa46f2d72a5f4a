/*
 * Drives one banner screen. The first init block resolves the placement from the navigation args,
 * and construction fails if nothing matches. Kotlin runs property initializers and init blocks in
 * declaration order, so the navigator choice and the background jobs all see a resolved placement.
 * Loading, network observation and purchase observation run in viewModelScope on the io
 * dispatcher. Page state lives in a state flow that the current-page helpers read, and the jobs
 * that are kept are cancelled in onCleared.
 */
package app.banner3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BuyProductUseCase
import app.billing.CollectPurchaseInappProductUseCase
import app.billing.CollectPurchaseSubscriptionUseCase
import app.billing.GetProductInfoUseCase
import app.billing.WhatIsItProductUseCase
import app.injection.GetBannerInjectDataUseCase
import app.promo.events.AlertBanner
import app.promo.events.BannerQuery
import app.promo.events.EventNames
import app.promo.events.ImageBanner
import app.promo.events.LimitsBanner
import app.promo.events.MainScreenOpenedEvent
import app.promo.events.ModelBanner
import app.promo.events.Onboarding011Event
import app.promo.events.Onboarding0121Event
import app.promo.events.Onboarding0122Event
import app.promo.events.Onboarding013Event
import app.promo.events.Onboarding014Event
import app.promo.events.OnboardingBanner
import app.promo.events.OnboardingEvent
import app.promo.events.ProPlateBanner
import app.promo.events.RateUsSaveSource
import app.promo.events.RateUsSecondGenerationSource
import app.promo.events.RateUsSecondSessionSource
import app.promo.events.RateUsSendSource
import app.promo.events.RateUsShareSource
import app.promo.events.RateUsSourceEvent
import app.promo.events.StartBanner
import app.promo.events.WebViewEvent
import app.promo.events.WhatsNewBanner
import app.startup.FirstLaunchSource
import app.startup.NetworkAvailableUseCase
import app.ui.components2.AuthInterceptorProvider
import app.ui.components2.BannerInteractor
import app.ui.components2.BannerSpec
import app.ui.components2.ConfigProvider
import app.wiring.LangHolder
import app.ui.components2.LinkInteractor
import app.ui.components2.Navigator
import app.ui.components2.UiEffectHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs
import org.koin.core.component.KoinComponent
import subscriptions.BannerContext
import subscriptions.BannerTrackerProvider
import subscriptions.PlacementSource

/**
 * navigatorNormal and navigatorDialog are plain parameters, read only when the navigator property
 * is built.
 */
class BannerViewModel(
    val args: BannerArgs,
    val dispatcherProvider: ConfigProvider,
    val bannerInteractor: BannerInteractor,
    val bannerEventsTrackerInteractor: BannerTrackerProvider,
    val premiumInteractor: AuthInterceptorProvider,
    val linkInteractor: LinkInteractor,
    val langInteractor: LangHolder,
    val toastInteractor: UiEffectHolder,
    val whatIsItProductUseCase: WhatIsItProductUseCase,
    val buyProduct: BuyProductUseCase,
    val getProductInfo: GetProductInfoUseCase,
    val collectPurchaseSubscription: CollectPurchaseSubscriptionUseCase,
    val collectPurchaseInappProduct: CollectPurchaseInappProductUseCase,
    val getBannerInjectData: GetBannerInjectDataUseCase,
    val markOnboardingAsComplete: FirstLaunchSource,
    val networkAvailable: NetworkAvailableUseCase,
    navigatorNormal: Navigator,
    navigatorDialog: Navigator
) : ViewModel(), KoinComponent {

    /**
     * Set exactly once in the first init block, which throws before assigning when no placement
     * matches the name.
     */
    val placement: EventNames

    init {
        val snEventName = args.snEventName
        val abTestNumber = args.abTestNumber
        // firstOrNull scans in this order, so if several entries qualify, the one listed first
        // wins.
        val onboardingPlacements = arrayOf<WebViewEvent>(
            Onboarding014Event,
            Onboarding013Event,
            Onboarding0122Event,
            Onboarding0121Event,
            Onboarding011Event,
            OnboardingBanner,
        )
        // With an A/B test number the onboarding placement is picked by that number, otherwise by name
        var resolved: EventNames? = if (abTestNumber != null) {
            // Entries that are OnboardingEvent match only when the name is "show_onboarding" and
            // their test number equals the one in the args. Other entries match by primary name.
            // So "show_onboarding" with a number no entry has gives null here.
            onboardingPlacements.firstOrNull {
                if (it is OnboardingEvent) {
                    "show_onboarding" == snEventName && it.abTestNumber == abTestNumber
                } else {
                    it.getPrimaryName() == snEventName
                }
            }
        } else {
            // associateBy keeps the last entry for a repeated key, and a name that is not a key
            // gives null.
            onboardingPlacements.associateBy { it.getPrimaryName() }[snEventName]
        }
        // Falls back to the banner queries and then to the rate-us sources, both matched by
        // eventName. A name absent from every table stays null.
        if (resolved == null) {
            resolved = arrayOf<BannerQuery>(
                LimitsBanner,
                ProPlateBanner,
                ModelBanner,
                ImageBanner,
                StartBanner,
                WhatsNewBanner,
                AlertBanner,
            ).associateBy { it.eventName }[snEventName]
                ?: arrayOf<RateUsSourceEvent>(
                    MainScreenOpenedEvent,
                    RateUsSecondGenerationSource,
                    RateUsSecondSessionSource,
                    RateUsSaveSource,
                    RateUsSendSource,
                    RateUsShareSource,
                ).associateBy { it.eventName }[snEventName]
        }
        // An unknown name makes the ViewModel impossible to construct rather than leaving a
        // default placement.
        placement = resolved ?: throw IllegalArgumentException("unknown SN event name ${args.snEventName}")
    }

    /**
     * Starts with no pages and index 0, so currentBanner returns null until pages arrive.
     */
    val bannerState: MutableStateFlow<BannerState> = MutableStateFlow(BannerState(emptyList(), 0))
    /**
     * The same instance as bannerState, not a copy, so writes through either are seen by both.
     */
    val bannerStateFlow: MutableStateFlow<BannerState> = bannerState
    val bannerStateViewFlow: StateFlow<BannerUiState> = MutableStateFlow(BannerUiState()).asStateFlow()
    /**
     * Writable loading flag; the flow below exposes it read-only.
     */
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    // Banners may ask to be shown as a dialog; rate-review placements always are
    val navigator: Navigator = when (placement) {
        is WebViewEvent -> navigatorNormal
        is BannerQuery -> if (placement.isDialog) navigatorDialog else navigatorNormal
        is RateUsSourceEvent -> navigatorDialog
        else -> navigatorNormal
    }

    /**
     * Null until a purchase starts, which is why onCleared cancels these two null-safely.
     */
    var subscriptionPurchaseJob: Job? = null
    var inappPurchaseJob: Job? = null
    /**
     * Launched during construction, after placement and navigator are already set.
     */
    val loadBannersJob: Job = viewModelScope.launch(dispatcherProvider.io) { loadBanners() }
    val observeNetworkJob: Job = viewModelScope.launch(dispatcherProvider.io) { observeNetwork() }

    init {
        // This job is not kept in a field, so onCleared does not cancel it by name; it ends when
        // viewModelScope is cancelled as the ViewModel is cleared.
        viewModelScope.launch(dispatcherProvider.io) { observePurchases() }
    }

    /**
     * Maps a placement to its analytics value; unexpected values within a known family throw.
     * Among web view events, an OnboardingEvent gives ONBOARDING and OnboardingBanner gives
     * ONBOARDING_BANNER. Any other web view event throws.
     */
    fun toAnalyticsPlacement(
        argument: EventNames
    ): PlacementSource =
        when (argument) {
            is WebViewEvent -> when {
                argument is OnboardingEvent -> PlacementSource.ONBOARDING
                argument != OnboardingBanner ->
                    throw IllegalArgumentException("wrong onboarding placement ${argument.getPrimaryName()}")

                else -> PlacementSource.ONBOARDING_BANNER
            }
            is BannerQuery -> when (argument) {
                // Each banner query listed maps one to one to an analytics placement; any other
                // BannerQuery throws.
                LimitsBanner -> PlacementSource.LIMITS
                ModelBanner -> PlacementSource.MODEL
                ImageBanner -> PlacementSource.IMAGE
                ProPlateBanner -> PlacementSource.PRO_PLATE
                StartBanner -> PlacementSource.START
                WhatsNewBanner -> PlacementSource.WHATS_NEW
                AlertBanner -> PlacementSource.ALERT
                else -> throw IllegalArgumentException("wrong banner placement ${argument.eventName}")
            }
            is RateUsSourceEvent -> when (argument) {
                // All six rate-us sources report UNKNOWN; any other RateUsSourceEvent throws.
                MainScreenOpenedEvent,
                RateUsSaveSource,
                RateUsSecondGenerationSource,
                RateUsSecondSessionSource,
                RateUsSendSource,
                RateUsShareSource,
                    -> PlacementSource.UNKNOWN

                else -> throw IllegalArgumentException("wrong rateReview placement ${argument.eventName}")
            }
            else -> PlacementSource.UNKNOWN
        }

    /**
     * Only the Embedded and Sn variants are handled, each mapped to its own context.
     */
    fun toAnalyticsSource(
        argument: BannerSpec
    ): BannerContext =
        when (argument) {
            is BannerSpec.Embedded -> BannerContext.EMBEDDED
            is BannerSpec.Sn -> BannerContext.SN
        }

    /**
     * Appends the language as a query parameter. With code "en", "/help" becomes "/help?lang=en"
     * and "/help?a=1" becomes "/help?a=1&lang=en". A null url yields an empty string.
     */
    fun withLanguageQuery(url: String?): String {
        val langUrlName = url ?: return ""
        val langCode = langInteractor.getLangCode()
        val separator = if (langUrlName.contains('?')) "&" else "?"
        return "$langUrlName${separator}lang=$langCode"
    }

    /**
     * getOrNull gives null when the index is outside the page list, including when the list is
     * empty.
     */
    fun currentBanner(): BannerPage? {
        val state = bannerState.value
        return state.pages.getOrNull(state.currentPage)?.bannerPage
    }

    /**
     * Returns placement, launch URL and banner of the current page. Unlike currentBanner it
     * indexes directly, so it throws when currentPage is out of range, for example before any
     * pages load.
     */
    fun currentBannerItem() = bannerState.value.let { state ->
        val item = state.pages[state.currentPage]
        Triple(item.bannerPage.placement, item.bannerPage.launchUrl, item.banner)
    }

    /**
     * Cancels the loader and network jobs plus any purchase job that has started.
     */
    override fun onCleared() {
        super.onCleared()
        subscriptionPurchaseJob?.cancel()
        inappPurchaseJob?.cancel()
        loadBannersJob.cancel()
        observeNetworkJob.cancel()
    }
}
