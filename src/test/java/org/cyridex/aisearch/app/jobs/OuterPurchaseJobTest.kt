/*
 * Hands one subscription purchase record straight to PurchaseSyncer, bypassing the billing client,
 * and checks the notification that follows. POST_NOTIFICATIONS is granted before launch so the
 * notification can be posted. The record is built by position, so its arguments must follow
 * PurchaseRecord's constructor order.
 */
package org.cyridex.aisearch.app.jobs

import android.Manifest
import android.app.NotificationManager
import app.auth.BillingStore
import app.auth.PurchaseSyncer
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppJob
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.cyridex.aisearch.models.notification.NotificationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import purchases.ProductInfoEntry
import purchases.PurchaseEntry
import purchases.PurchaseRecord

/** A subscription bought outside the app (Play reports it; the app started no purchase) posts "subscription activated". */
class OuterPurchaseJobTest : AppJob() {
    @Test
    fun subscriptionBoughtOutsideAppPostsActivatedNotification() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppHarness.onboardingDone()
        AppHarness.launch()

        // The listing and the purchase share the product id pro_week, and the record wraps the
        // listing as a subscription entry.
        val listing = ProductInfoEntry("pro_week", "Pro", "P1W", "Pro for a week", "$4.99", "USD", null)
        val record = PurchaseRecord(
            PurchaseEntry("pro_week", ProductInfoEntry.Type.SUBSCRIPTION, listing), "GPA.1", "token-1",
            System.currentTimeMillis(), 1, false, true, 1, "{}", "", null, null, null,
        )
        // What billing runs for a subscription purchase that Play reports (BillingManager.processPurchases).
        runBlocking { PurchaseSyncer(GlobalContext.get().get<BillingStore>(), record).sync() }
        AppHarness.settle(10)

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Reads the notification posted under id 8001; if none was posted the channel check below
        // fails.
        val notification = manager.getNotification(8001)
        assertEquals("OUTER_PURCHASE_CHANNEL_ID", notification.channelId)
        val opened = shadowOf(notification.contentIntent).savedIntent
        // The tap must open MainActivity and carry the OUTER_PURCHASE type as a parcelable extra.
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals(NotificationType.OUTER_PURCHASE, opened.getParcelableExtra("KEY_NOTIFICATION_TYPE", NotificationType::class.java))
    }
}
