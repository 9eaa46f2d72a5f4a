package subscriptions

import org.cyridex.aisearch.models.billing.PurchaseInfo

/** Reports a purchase made from a banner, with the banner, its placement and how it was shown. */
interface BannerTrackerProvider {
    fun trackPurchaseSuccess(
        bannerId: String,
        placementSource: PlacementSource,
        purchaseInfo: PurchaseInfo,
        bannerContext: BannerContext,
    )
}
