/*
 * Turns purchase-success events into provider-specific calls, with kind choosing the destination.
 * Kind 0 sends an AppsFlyer "all_subs" event through AppsFlyerAnalytics. Any other value sends
 * Firebase events through FirebaseEventTracker. Both kinds accept only PurchaseSuccessEvent, and
 * track casts both the event and the delegate on that basis, so the delegate must match the kind.
 */
package analytics2

import analytics3.AnalyticsDestination
import analytics3.AnalyticsProvider
import analytics3.AnalyticsTracker
import androidx.core.os.bundleOf
import app.events.AnalyticsEvent
import app.logging.LogHolder
import app.purchase.CustomRateEvent
import app.purchase.PurchaseSuccessEvent

internal class ProviderEventTracker(private val delegate: AnalyticsTracker, private val kind: Int) : AnalyticsProvider {
    override val provider: AnalyticsDestination
        get() = if (kind == 0) AnalyticsDestination.APPSFLYER else AnalyticsDestination.FIREBASE

    override fun accepts(event: AnalyticsEvent): Boolean =
        if (kind == 0) {
            event is PurchaseSuccessEvent
        } else {
            event is PurchaseSuccessEvent
        }

    override fun track(event: AnalyticsEvent) {
        if (kind == 0) {
            // The cast assumes accepts was checked first; af_price and af_revenue are always sent
            // as 0.0.
            val purchaseEvent = event as PurchaseSuccessEvent
            CustomRateEvent("all_subs").apply {
                params.put("af_content_id", purchaseEvent.infoData.productId)
                params.put("af_price", 0.0)
                params.put("af_currency", purchaseEvent.infoData.priceCurrencyCode)
                params.put("af_content_type", purchaseEvent.infoData.type)
                params.put("af_revenue", 0.0)
            }.let { (delegate as AppsFlyerAnalytics).track(it) }
            // Returning early keeps the Firebase steps below from running for kind 0.
            return
        }
        val purchaseEvent = event as PurchaseSuccessEvent
        // When withPrice is true the price used below is 0.0; otherwise it is the product price,
        // e.g. withPrice false and a price of 4.99 gives 4.99.
        val productPrice = if (purchaseEvent.withPrice) 0.0 else purchaseEvent.infoData.price
        val firebaseTracker = delegate as FirebaseEventTracker
        if (event is PurchaseSuccessEvent) {
            // A zero productPrice logs start_trial with only item_id; otherwise start_subscription
            // also carries price and currency, e.g. 4.99 leads to start_subscription.
            if (productPrice == 0.0) {
                val bundle = bundleOf(
                    "item_id" to event.infoData.productId,
                )
                LogHolder.tag("FirebaseEventTracker").logDebug(bundle.toString())
                firebaseTracker.firebaseAnalytics.logEvent("start_trial", bundle)
            } else {
                val bundle = bundleOf(
                    "item_id" to event.infoData.productId,
                    "price" to event.infoData.price,
                    "currency" to event.infoData.priceCurrencyCode,
                )
                LogHolder.tag("FirebaseEventTracker").logDebug(bundle.toString())
                firebaseTracker.firebaseAnalytics.logEvent("start_subscription", bundle)
            }
        }
        // A single item with quantity 1, whose price equals value in the outer bundle.
        val productBundle = arrayOf(
            bundleOf(
                "item_id" to purchaseEvent.infoData.productId,
                "price" to productPrice,
                "quantity" to 1,
            ),
        )
        val bundle = bundleOf(
            "currency" to purchaseEvent.infoData.priceCurrencyCode,
            "value" to productPrice,
            "items" to productBundle,
        )
        LogHolder.tag("FirebaseEventTracker").logDebug(bundle.toString())
        // The same bundle is sent twice, as purchase and then as custom_all_purchases, each time
        // after a debug log of its contents.
        firebaseTracker.firebaseAnalytics.logEvent("purchase", bundle)
        LogHolder.tag("FirebaseEventTracker").logDebug(bundle.toString())
        firebaseTracker.firebaseAnalytics.logEvent("custom_all_purchases", bundle)
    }
}
