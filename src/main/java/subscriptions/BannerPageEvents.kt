package subscriptions

import analytics3.AnalyticsTracker
import app.analytics.EventNameMapper
import app.auth.BillingStore
import org.cyridex.aisearch.models.billing.ProductDetails
import org.cyridex.aisearch.models.billing.SubsHistoryRecord
import subscriptions.PurchaseSuccessTracker.Companion.toBannerType
import subscriptions.PurchaseSuccessTracker.Companion.toPlacementId
import tracking.AnalyticsEvent

/**
 * Sends the banner pages' events (PurchaseSuccessTracker's page events) to the analytics tracker,
 * each under the page event's own name with its parameters; placement and banner type in the form
 * purchase_success gives them.
 */
class BannerPageEvents(private val tracker: AnalyticsTracker) : BannerPageEventTracker {

    private fun send(name: String, vararg params: Pair<String, String>) {
        tracker.track(AnalyticsEvent(name).apply { params.forEach { (key, value) -> this.params[key] = value } })
    }

    private fun sendBanner(name: String, bannerId: String, placementId: PlacementSource, bannerType: BannerContext) =
        send(
            name,
            "banner_id" to bannerId,
            "placement_id" to EventNameMapper.getBannerEventName(placementId.toPlacementId()),
            "banner_type" to EventNameMapper.getSourceName(bannerType.toBannerType()),
        )

    override fun onBannerShown(bannerId: String, placementId: PlacementSource, bannerType: BannerContext) =
        sendBanner("show_banner", bannerId, placementId, bannerType)

    override fun onBannerClosed(bannerId: String, placementId: PlacementSource, bannerType: BannerContext) =
        sendBanner("tap_close_banner", bannerId, placementId, bannerType)

    override fun onCustomRateShown(bannerId: String) = send("show_custom_rate", "banner_id" to bannerId)

    override fun onCustomRateSent(bannerId: String) = send("action_custom_rate_send", "banner_id" to bannerId)

    override fun onCustomRateClosed(bannerId: String) = send("action_custom_rate_closed", "banner_id" to bannerId)

    override fun onOnboardingShown(onboardingId: String, step: String, onboardingType: BannerContext) =
        send(
            "show_onboarding",
            "onboarding_id" to onboardingId,
            "onboarding_step" to step,
            "onboarding_type" to EventNameMapper.getSourceName(onboardingType.toBannerType()),
        )

    override fun onOnboardingSkipped(step: String) = send("onboarding_tap_skip", "onboarding_step" to step)

    override fun onOnboardingGoalsChosen(goals: String) = send("onboarding_goals_chosen", "goals" to goals)
}

/** A product offers a free trial when its listing names a trial period. */
val ProductDetails.hasTrial: Boolean get() = !freeTrailPeriod.isNullOrEmpty()

/** The billing store's product listings by product id. */
val BillingStore.productsInfo get() = productsFlow

/** The subscriptions bought before (Play's purchase history, as the debug panel lists it). */
@Suppress("UNCHECKED_CAST")
val BillingStore.subsHistory: Set<SubsHistoryRecord> get() = listeners as Set<SubsHistoryRecord>
