/*
 * Turns PlacementId and BannerType values into the string names used for banner events and
 * sources. Both lookups sit in the companion object, so callers use them without an instance, and
 * they never touch the tracker the class holds.
 */
package app.analytics

import app.tracking.AnalyticsTracker

class EventNameMapper(val tracker: AnalyticsTracker) {
  companion object {
    fun getBannerEventName(placementId: PlacementId): String {
      // The when is an expression with no else branch, so every PlacementId value needs its own
      // branch; UNKNOWN alone maps to an uppercase string.
      val eventName = when (placementId) {
        PlacementId.SHOW_ONBOARDING -> "show_onboarding"
        PlacementId.ONBOARDING -> "onboarding"
        PlacementId.BANNER_LIMITS -> "banner_limits"
        PlacementId.BANNER_MODEL -> "banner_model"
        PlacementId.BANNER_IMAGE -> "banner_image"
        PlacementId.BANNER_PRO_PLATE -> "banner_pro_plate"
        PlacementId.BANNER_START -> "banner_start"
        PlacementId.BANNER_WHATS_NEW -> "banner_whats_new"
        PlacementId.BANNER_ALERT -> "banner_alert"
        PlacementId.UNKNOWN -> "UNKNOWN"
      }
      return eventName
    }

    fun getSourceName(bannerType: BannerType): String {
      // Example: BannerType.EMBEDDED returns "embedded"; any new BannerType value must get a
      // branch here.
      val sourceName = when (bannerType) {
        BannerType.SN -> "sn"
        BannerType.EMBEDDED -> "embedded"
      }
      return sourceName
    }
  }
}
