package org.cyridex.aisearch.app

import android.util.Base64
import app.billing.BillingManager
import com.android.billingclient.api.ProductDetails
import java.security.PrivateKey
import java.security.Signature

/** What Play would hand the app, which can't reach it here: the subscription's listing, and purchases signed with a test's key. */
object PlayStore {
    /** The weekly subscription's listing, as the billing manager keeps it once Play has answered its query. */
    fun listProWeek(manager: BillingManager) {
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).run {
            isAccessible = true
            newInstance(
                """{"productId":"pro_week","type":"subs","title":"Pro","name":"Pro","description":"d",""" +
                    """"subscriptionOfferDetails":[{"basePlanId":"w","offerIdToken":"t","offerTags":[],""" +
                    """"pricingPhases":[{"priceAmountMicros":4990000,"priceCurrencyCode":"USD",""" +
                    """"formattedPrice":"$4.99","billingPeriod":"P1W","recurrenceMode":1,"billingCycleCount":0}]}]}"""
            )
        }
        BillingManager::class.java.getDeclaredField("productDetails").run {
            isAccessible = true
            @Suppress("UNCHECKED_CAST")
            (get(manager) as MutableMap<String, ProductDetails>)["pro_week"] = details
        }
    }

    /** [data] signed as Play signs a purchase, with [key]. */
    fun sign(key: PrivateKey, data: String): String = Signature.getInstance("SHA1withRSA").run {
        initSign(key)
        update(data.toByteArray())
        Base64.encodeToString(sign(), Base64.NO_WRAP)
    }
}
