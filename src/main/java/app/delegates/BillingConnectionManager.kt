package app.delegates

import app.auth.BillingClientConnectionListener
import app.auth.MapSyncer
import app.auth.MessageDao
import app.auth.SubscriptionListener
import org.cyridex.aisearch.models.billing.PurchaseInfo
import store.PurchaseHandler

/**
 * The billing connection as the billing store sees it (BillingFacade over BillingManager): buying,
 * refreshing, reconnecting, and the handlers that billing results are sent to.
 */
interface BillingConnectionManager {
    /** Starts the purchase flow of a subscription; false when its listing is not loaded. */
    fun subscribe(productId: String): Boolean

    /** Starts the purchase flow of a one-time product; false when its listing is not loaded. */
    fun purchase(productId: String): Boolean

    fun refreshPurchases()

    fun refreshSubscriptions()

    fun addPurchaseListener(purchaseListener: MapSyncer)

    fun addSubscriptionListener(subscriptionListener: SubscriptionListener)

    fun addHistoryListener(historyListener: MessageDao)

    fun addConnectionListener(billingClientConnectionListener: BillingClientConnectionListener)

    fun addErrorListener(errorListener: PurchaseHandler)

    fun handlePurchase(purchaseInfo: PurchaseInfo)

    fun reconnect()
}
