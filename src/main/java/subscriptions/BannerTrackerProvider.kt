package subscriptions

import org.cyridex.aisearch.models.billing.PurchaseInfo

/**
 * Reports what happens on the banner pages: a purchase made from a banner (with the banner, its
 * placement and how it was shown) and the events the pages send (AnalyticsEventJob).
 */
interface BannerTrackerProvider : BannerPageEventTracker {
    fun trackPurchaseSuccess(
        bannerId: String,
        placementSource: PlacementSource,
        purchaseInfo: PurchaseInfo,
        bannerContext: BannerContext,
    )
}

/** The page events (AnalyticsEventJob); BannerPageEvents sends them. */
interface BannerPageEventTracker {

    fun onBannerShown(bannerId: String, placementId: PlacementSource, bannerType: BannerContext)

    fun onBannerClosed(bannerId: String, placementId: PlacementSource, bannerType: BannerContext)

    fun onCustomRateShown(bannerId: String)

    fun onCustomRateSent(bannerId: String)

    fun onCustomRateClosed(bannerId: String)

    fun onOnboardingShown(onboardingId: String, step: String, onboardingType: BannerContext)

    fun onOnboardingSkipped(step: String)

    fun onOnboardingGoalsChosen(goals: String)
}
