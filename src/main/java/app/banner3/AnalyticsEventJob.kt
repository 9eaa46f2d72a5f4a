/*
 * Translates one analytics event from a banner page into a call on the view model's banner events
 * tracker. run reads the current banner state once, takes the page at currentPage, and uses that
 * page's placement and banner to fill in the extra tracker arguments. It then dispatches on the
 * event name and ignores names it does not list. The class is itself a suspend function of
 * CoroutineScope, so it can run directly as a coroutine body.
 */
package app.banner3

import banner.model.AnalyticsEventData
import kotlinx.coroutines.CoroutineScope

/**
 * Handles analytics events emitted by banner pages and forwards them to the banner events
 * tracker, adding the placement and banner type where the event needs them.
 */
internal class AnalyticsEventJob(
    private val viewModel: BannerViewModel,
    private val event: AnalyticsEventData,
    private val defaultBannerId: String,
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine's body (ActionDispatcher2). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val bannerEvents = viewModel.bannerEventsTracker
        val state = viewModel.bannerState.value
        // currentPage must be a valid index into pages, or this lookup throws before any event is
        // handled.
        val item = state.pages[state.currentPage]
        val bannerPage = item.bannerPage
        val banner = item.banner
        val params = event.params
        when (event.name) {
            "show_banner" -> {
                val bannerId = params["banner_id"]
                // Unlike the custom-rate events, this skips an empty banner_id as well as a
                // missing one.
                if (!bannerId.isNullOrEmpty()) {
                    bannerEvents.onBannerShown(
                        bannerId = bannerId,
                        placementId = viewModel.toAnalyticsPlacement(bannerPage.placement),
                        bannerType = viewModel.toAnalyticsSource(banner),
                    )
                }
            }
            "show_custom_rate" -> {
                params["banner_id"]?.let {
                    bannerEvents.onCustomRateShown(bannerId = it)
                }
            }
            "action_custom_rate_send" -> {
                params["banner_id"]?.let {
                    bannerEvents.onCustomRateSent(bannerId = it)
                }
            }
            "action_custom_rate_closed" -> {
                params["banner_id"]?.let {
                    bannerEvents.onCustomRateClosed(bannerId = it)
                }
            }
            "tap_close_banner" -> {
                // A missing banner_id falls back to the id the job was built with, so a close is
                // always reported.
                val bannerId = params["banner_id"] ?: defaultBannerId
                // The placement comes from the first page, re-read from the current state rather
                // than the page at currentPage, while the banner type still uses the current
                // page's banner.
                bannerEvents.onBannerClosed(
                    bannerId = bannerId,
                    placementId = viewModel.toAnalyticsPlacement(
                        viewModel.bannerState.value.pages.first().bannerPage.placement,
                    ),
                    bannerType = viewModel.toAnalyticsSource(banner),
                )
            }
            "show_onboarding" -> {
                // A missing id or step ends run without saving or reporting anything.
                val onboardingId = params["onboarding_id"] ?: return
                val step = params["onboarding_step"] ?: return
                // The last page's banner id is saved before the onboarding step is reported;
                // the onboarding type comes from the current page's banner.
                val globalLastBannerId =
                    viewModel.bannerState.value.pages.last().bannerPage.bannerId
                viewModel.bannerInteractor.saveLastOnboardingBannerId(
                    globalLastBannerId,
                )
                bannerEvents.onOnboardingShown(
                    onboardingId = onboardingId,
                    step = step,
                    onboardingType = viewModel.toAnalyticsSource(banner),
                )
            }
            "onboarding_tap_skip" -> {
                // A skip without onboarding_step is not reported.
                params["onboarding_step"]?.let {
                    bannerEvents.onOnboardingSkipped(step = it)
                }
            }
            "onboarding_goals_chosen" -> {
                params["goals"]?.let {
                    bannerEvents.onOnboardingGoalsChosen(goals = it)
                }
            }
        }
    }
}
