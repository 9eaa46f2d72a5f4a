/*
 * Reports a purchase made from a banner as two events through the same tracker. The first is a
 * PurchaseSuccessEvent with product, price and placement details. The second is a named
 * purchase_success event that goes only to the APPSFLYER destination. The introduction flag, sent
 * as withPrice, comes from the product's trial flag and the billing history. The companion maps
 * banner contexts and placement sources to the analytics enums used in event names.
 */
package subscriptions

import app.analytics.BannerType
import app.analytics.EventNameMapper
import app.analytics.PlacementId
import analytics3.AnalyticsDestination
import tracking.AnalyticsEvent as NamedEvent
import app.auth.BillingStore
import org.cyridex.aisearch.models.billing.ProductInfo
import org.cyridex.aisearch.models.billing.PurchaseInfo
import app.purchase.PurchaseEventInfoData
import app.purchase.PurchaseSuccessEvent
import repository.BillingRepository

class PurchaseSuccessTracker(
	private val billingRepository: BillingRepository,
	private val tracker: EventNameMapper,
) : BannerTrackerProvider, BannerPageEventTracker by BannerPageEvents(tracker.tracker) {

	private var isFirst: Boolean = true

	override fun trackPurchaseSuccess(
		bannerId: String,
		placementSource: PlacementSource,
		purchaseInfo: PurchaseInfo,
		bannerContext: BannerContext,
	) {
		// An empty banner id means neither event is tracked.
		if (bannerId.isEmpty()) return

		// The purchase counts as an introduction only if the product offers a trial, its id is
		// absent from the subscription history, and the stored product info also shows a trial. A
		// product missing from productsInfo counts as having a trial.
		val isIntroduction = if (purchaseInfo.productInfo.productDetails.hasTrial) {
			val productId = purchaseInfo.productId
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
		val type = when (productInfo.type) {
			ProductInfo.Type.INAPP -> "inapp"
			ProductInfo.Type.SUBSCRIPTION -> "subs"
		}

		// A missing price amount is sent as 0.0.
		val paywallInfo = PurchaseEventInfoData(
			productId = productId,
			priceCurrencyCode = productInfo.productDetails.priceCurrencyCode,
			price = productInfo.productDetails.priceAmount ?: 0.0,
			type = type,
		)

		PurchaseSuccessEvent(
			bannerId = bannerId,
			placementId = EventNameMapper.getBannerEventName(placementId),
			bannerType = EventNameMapper.getSourceName(bannerContext.toBannerType()),
			infoData = paywallInfo,
			withPrice = isIntroduction,
		).run {
			tracker.tracker.track(this)

			// Carries the same banner id and mapped placement name as the event above, and is
			// tracked only after that event.
			NamedEvent("purchase_success", arrayOf(AnalyticsDestination.APPSFLYER)).apply {
				params["banner_id"] = bannerId
				params["placement_id"] = EventNameMapper.getBannerEventName(placementId)
				params["product_id"] = productId
			}.let(tracker.tracker::track)
		}
	}

	companion object {
		/**
		 * This when has no else branch, so it must cover every BannerContext value.
		 */
		internal fun BannerContext.toBannerType(): BannerType = when (this) {
			BannerContext.SN -> BannerType.SN
			BannerContext.EMBEDDED -> BannerType.EMBEDDED
		}

		/**
		 * Most sources map to the BANNER_ id of the same name. ONBOARDING maps to SHOW_ONBOARDING,
		 * and ONBOARDING_BANNER maps to ONBOARDING.
		 */
		internal fun PlacementSource.toPlacementId(): PlacementId = when (this) {
			PlacementSource.ONBOARDING -> PlacementId.SHOW_ONBOARDING
			PlacementSource.ONBOARDING_BANNER -> PlacementId.ONBOARDING
			PlacementSource.LIMITS -> PlacementId.BANNER_LIMITS
			PlacementSource.MODEL -> PlacementId.BANNER_MODEL
			PlacementSource.IMAGE -> PlacementId.BANNER_IMAGE
			PlacementSource.PRO_PLATE -> PlacementId.BANNER_PRO_PLATE
			PlacementSource.START -> PlacementId.BANNER_START
			PlacementSource.WHATS_NEW -> PlacementId.BANNER_WHATS_NEW
			PlacementSource.ALERT -> PlacementId.BANNER_ALERT
			// UNKNOWN shares the WHATS_NEW placement id.
			PlacementSource.UNKNOWN -> PlacementId.BANNER_WHATS_NEW
		}
	}
}
