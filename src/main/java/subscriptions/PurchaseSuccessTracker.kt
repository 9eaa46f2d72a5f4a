package subscriptions

import app.analytics.BannerType
import app.analytics.EventNameMapper
import app.analytics.PlacementId
import analytics3.AnalyticsDestination
import customevents.NamedEvent
import app.auth.BillingStore
import org.cyridex.aisearch.models.billing.ProductInfo
import org.cyridex.aisearch.models.billing.PurchaseInfo
import app.purchase.PurchaseEventInfoData
import app.purchase.PurchaseSuccessEvent
import repository.BillingRepository

/**
 * Sends the full PurchaseSuccessEvent to its listed trackers, then a reduced purchase_success
 * event to the APPSFLYER destination.
 */
class PurchaseSuccessTracker(
	private val billingRepository: BillingRepository,
	private val tracker: EventNameMapper,
) : BannerTrackerProvider {

	private var isFirst: Boolean = true

	fun trackPurchaseSuccess(
		bannerId: String,
		placementSource: PlacementSource,
		purchaseInfo: PurchaseInfo,
		bannerContext: BannerContext,
	) {
		// An empty banner id sends no events at all.
		if (bannerId.isEmpty()) return

		// Introductory only if the product offers a trial, was never in subscription history, and
		// its cached info has a trial or is missing.
		val isIntroduction = if (purchaseInfo.productInfo.productDetails.hasTrial) {
			val productId = purchaseInfo.productId
			// The repository must be a BillingStore, otherwise this cast throws
			// ClassCastException.
			val history = billingRepository as BillingStore
			// A product already in the subscription history gets no trial again
			val wasPurchased = history.subsHistory.any { it.productId == productId }
			!wasPurchased && (history.productsInfo.value[productId]?.productDetails?.hasTrial ?: true)
		} else {
			false
		}

		val placementId = placementSource.toPlacementId()
		val productInfo = purchaseInfo.productInfo
		val productId = productInfo.productId
		// Exhaustive over Type, so a new product type stops compilation here.
		val type = when (productInfo.type) {
			ProductInfo.Type.INAPP -> "inapp"
			ProductInfo.Type.SUBS -> "subs"
		}

		val paywallInfo = PurchaseEventInfoData(
			productId = productId,
			currency = productInfo.productDetails.priceCurrencyCode,
			amount = productInfo.productDetails.priceAmount,
			type = type,
		)

		PurchaseSuccessEvent(
			bannerId = bannerId,
			placementId = EventNameMapper.getBannerEventName(placementId),
			source = EventNameMapper.getSourceName(bannerContext.toBannerType()),
			info = paywallInfo,
			isIntroduction = isIntroduction,
		).run {
			tracker.tracker.track(this)

			// Carries only banner, placement and product ids, with no price or currency.
			NamedEvent("purchase_success", AnalyticsDestination.APPSFLYER).apply {
				params["banner_id"] = bannerId
				params["placement_id"] = EventNameMapper.getBannerEventName(placementId)
				params["product_id"] = productId
			}.let(tracker.tracker::track)
		}
	}

	companion object {
		private fun BannerContext.toBannerType(): BannerType = when (this) {
			BannerContext.FULL -> BannerType.SN
			BannerContext.EMBEDDED -> BannerType.EMBEDDED
		}

		private fun PlacementSource.toPlacementId(): PlacementId = when (this) {
			PlacementSource.ONBOARDING -> PlacementId.ONBOARDING
			PlacementSource.ONBOARDING_SCREEN -> PlacementId.ONBOARDING_BANNER
			PlacementSource.LIMITS -> PlacementId.LIMITS
			PlacementSource.MODEL -> PlacementId.MODEL
			PlacementSource.IMAGE -> PlacementId.IMAGE
			PlacementSource.PRO_PLATE_SUBSCRIPTION -> PlacementId.PRO_PLATE
			PlacementSource.MODEL_CARD -> PlacementId.START
			PlacementSource.WHATS_NEW -> PlacementId.WHATS_NEW
			PlacementSource.ALERT -> PlacementId.ALERT
			// SN_TOOLBAR shares the WHATS_NEW placement id.
			PlacementSource.SN_TOOLBAR -> PlacementId.WHATS_NEW
		}
	}
}
