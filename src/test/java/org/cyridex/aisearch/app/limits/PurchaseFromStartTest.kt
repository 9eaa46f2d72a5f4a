package org.cyridex.aisearch.app.limits

import android.util.Base64
import app.billing.BillingManager
import app.billing.BillingUpdateListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.PlayStore
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import java.security.KeyPair
import java.security.KeyPairGenerator

/**
 * The PRO paywall's buy link, then a purchase that the test itself hands to the app as Play
 * would (Play can't be reached here: the billing client never connects), signed with the test's
 * own licence key pair.
 */
class PurchaseFromStartTest : LimitsJob() {
    companion object {
        private val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()

        @JvmStatic @BeforeClass fun setKeys() {
            System.setProperty("billing_public_key", java.util.Base64.getEncoder().encodeToString(keys.public.encoded))
            System.setProperty("billing_subscription_ids", "pro_week")
        }

        @JvmStatic @AfterClass fun clearKeys() {
            System.clearProperty("billing_public_key")
            System.clearProperty("billing_subscription_ids")
        }
    }

    /** What Play would hand the app for a bought weekly subscription: its listing, then the signed purchase. */
    private fun playSellsProWeek(manager: BillingManager) {
        PlayStore.listProWeek(manager)
        val json = """{"orderId":"GPA.7","packageName":"p","productId":"pro_week","purchaseTime":5,""" +
            """"purchaseState":0,"purchaseToken":"tok7","acknowledged":true,"autoRenewing":true}"""
        val signature = PlayStore.sign(keys.private, json)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        BillingUpdateListener(manager).onPurchasesUpdated(ok, listOf(Purchase(json, signature)))
    }

    @Test
    fun aPurchaseFromTheProPaywallMakesTheUserPremiumOnTheServer() {
        AppHarness.backend.paidLimit = 0
        AppHarness.serveBanners(Triple("banner_pro_plate", "pro01", "free"))
        AppHarness.onboardingDone()
        val root = AppHarness.launch().get().window.decorView
        GlobalContext.get().get<INavigator>().navigateTo(NavigationItem.Settings)
        AppHarness.settle(20)
        AppHarness.click(root, "PRO")
        awaitText(root, "[web page] https://appassets.androidplatform.net/banners/pro01/index.html")
        AppHarness.tapLink(root, "/banners/pro01/", "http://callquietly.io/getpremium/pro_week")

        playSellsProWeek(GlobalContext.get().get<BillingManager>())
        AppHarness.settle(30)
        assertTrue(AppHarness.backend.requestLog.toString(), "POST /api/v1/subscriptions/android 200" in AppHarness.backend.requestLog)
        assertTrue(AppHarness.backend.users.values.single().paid)

        // For the premium user: with no requests left, an ask shows the limit dialog with the renewal date.
        val navigator = GlobalContext.get().get<INavigator>()
        repeat(3) { if ("Ask anything" !in AppHarness.screenTexts(root)) { navigator.navigateBack(); AppHarness.settle(10) } }
        AppHarness.typeText(root, "Ask anything", "How tall is the Eiffel tower")
        AppHarness.click(root, "Ask")
        awaitText(ShadowDialog.getLatestDialog().window!!.decorView, "Your requests renew on")
    }
}
