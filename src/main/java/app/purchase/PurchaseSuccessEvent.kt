/*
 * Builds a purchase_success analytics event sent to Amplitude, AppsFlyer and Firebase. It carries
 * banner, placement and product details as params.
 */
package app.purchase

import analytics3.AnalyticsDestination
import app.events.AnalyticsEvent

class PurchaseSuccessEvent(
    bannerId: String,
    placementId: String,
    bannerType: String,
    val infoData: PurchaseEventInfoData,
    val withPrice: Boolean,
) : AnalyticsEvent(
    name = "purchase_success",
    arrayOf(
        AnalyticsDestination.AMPLITUDE,
        AnalyticsDestination.APPSFLYER,
        AnalyticsDestination.FIREBASE,
    ),
) {
    /**
     * Of infoData, only productId is written into params here. withPrice and the other info fields
     * stay as properties.
     */
    init {
        params["banner_id"] = bannerId
        params["placement_id"] = placementId
        params["banner_type"] = bannerType
        params["product_id"] = infoData.productId
    }
}
