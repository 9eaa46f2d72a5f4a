/*
 * Sends two purchase successes through PurchaseSuccessTracker into a tracker that records every
 * event, then checks what it received. The first call has an empty banner id, and sent[0] carries
 * "b7", so only the second call produced events: a full one and an AppsFlyer-only copy.
 */
package subscriptions

import analytics3.AnalyticsDestination
import analytics3.AnalyticsTracker
import android.app.Application
import app.analytics.EventNameMapper
import app.purchase.PurchaseSuccessEvent
import org.cyridex.aisearch.models.billing.ProductDetails
import org.cyridex.aisearch.models.billing.ProductInfo
import org.cyridex.aisearch.models.billing.PurchaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracking.AnalyticsEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseSuccessTrackerTest {
    @Test
    fun aBannerPurchaseIsReportedInFullThenToAppsFlyerAlone() {
        val sent = mutableListOf<AnalyticsEvent>()
        val tracker = object : AnalyticsTracker {
            override fun track(event: AnalyticsEvent) { sent += event }
            override fun getTracker() = AnalyticsDestination.AMPLITUDE
        }
        val details = ProductDetails("pro_lifetime", "Pro", null, "", "4,99 €", "EUR", null, 4.99)
        val purchase = PurchaseInfo(
            ProductInfo("pro_lifetime", ProductInfo.Type.INAPP, details),
            "GPA.1", "token", 0L, 1, false, false, 1, "{}", "", null, null, null,
        )
        // The BillingRepository object overrides nothing, so every member the tracker calls must
        // have a default body.
        val purchases = PurchaseSuccessTracker(object : repository.BillingRepository {}, EventNameMapper(tracker))

        purchases.trackPurchaseSuccess("", PlacementSource.LIMITS, purchase, BannerContext.SN)
        purchases.trackPurchaseSuccess("b7", PlacementSource.LIMITS, purchase, BannerContext.SN)

        assertEquals(2, sent.size)
        val full = sent[0] as PurchaseSuccessEvent
        // The placement and banner type come from PlacementSource.LIMITS and BannerContext.SN.
        assertEquals(mapOf("banner_id" to "b7", "placement_id" to "banner_limits", "banner_type" to "sn", "product_id" to "pro_lifetime"), full.params)
        assertEquals(4.99, full.infoData.price, 0.0)
        // The price 4.99 is on the event, but withPrice stays false.
        assertFalse(full.withPrice)
        assertEquals(listOf(AnalyticsDestination.APPSFLYER), sent[1].eventTrackers.toList())
        // The AppsFlyer copy drops banner_type and keeps the other three params.
        assertEquals(mapOf("banner_id" to "b7", "placement_id" to "banner_limits", "product_id" to "pro_lifetime"), sent[1].params)
    }
}
