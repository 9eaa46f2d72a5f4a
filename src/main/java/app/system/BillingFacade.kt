/*
 * Routes billing requests to a BillingManager. Purchase and subscribe launch a flow only for
 * products whose details are already loaded. The refresh calls start coroutines on the manager's
 * scope only when the client is ready. Listener registrations append to a
 * PurchaseUpdateDispatcher's handler lists. handlePurchase turns a PurchaseInfo into a
 * PurchaseRecord and consumes it by token.
 */
package app.system

import app.auth.BillingClientConnectionListener
import app.auth.MapSyncer
import app.auth.MessageDao
import app.auth.SubscriptionListener
import app.billing.BillingManager
import app.billing.ConnectBillingContinuation
import app.billing.PurchaseUpdateDispatcher
import app.billing.ReconnectBillingContinuation
import app.delegates.BillingConnectionManager
import app.di6.CoroutineBuilders
import app.handlers.ConsumeResponseHandler
import app.logging2.DelayedRetryHandler
import billing.model.ProductDetailsInfo
import billing.model.PurchaseEntry
import billing.model.PurchaseRecord
import billing.model.PurchaseType
import billing.params.ConsumeRequest
import org.cyridex.aisearch.models.billing.ProductInfo
import org.cyridex.aisearch.models.billing.PurchaseInfo
import store.PurchaseHandler

class BillingFacade(
    val billingService: BillingManager,
    val billingListener: PurchaseUpdateDispatcher,
) : BillingConnectionManager {
    override fun subscribe(productId: String): Boolean {
        // Returns false without launching anything when the product's details are not loaded, so
        // the caller knows no flow started.
        return if (billingService.hasProductDetails(productId)) {
            // "subs" is the Play Billing product type for subscriptions; purchase below uses
            // "inapp" for one-time products.
            billingService.launchPurchaseFlow(
                productId = productId,
                productType = "subs",
            )
            true
        } else {
            false
        }
    }

    override fun purchase(productId: String): Boolean {
        return if (billingService.hasProductDetails(productId)) {
            billingService.launchPurchaseFlow(
                productId = productId,
                productType = "inapp",
            )
            true
        } else {
            false
        }
    }

    override fun refreshPurchases() {
        // When the client is not ready the call returns silently; no connection attempt is made
        // here, reconnect does that.
        if (!billingService.billingClient.isReady()) {
            return
        }
        // The work runs in ConnectBillingContinuation on the manager's scope, so this method
        // returns before purchases are refreshed.
        CoroutineBuilders.launch(
            billingService.scope,
            null,
            null,
            ConnectBillingContinuation(billingService, null),
            3,
        )
    }

    override fun refreshSubscriptions() {
        if (!billingService.billingClient.isReady()) {
            return
        }

        // Same pattern as refreshPurchases, with ReconnectBillingContinuation as the body.
        CoroutineBuilders.launch(
            billingService.scope,
            null,
            null,
            ReconnectBillingContinuation(billingService, null),
            3,
        )
    }

    /**
     * Listeners are appended to the dispatcher's handler lists; note that history listeners land
     * in restoreHandlers and connection listeners in acknowledgeHandlers.
     */
    override fun addPurchaseListener(purchaseListener: MapSyncer) {
        billingListener.purchaseHandlers.add(purchaseListener)
    }

    override fun addSubscriptionListener(subscriptionListener: SubscriptionListener) {
        billingListener.subscriptionHandlers.add(subscriptionListener)
    }

    override fun addHistoryListener(historyListener: MessageDao) {
        billingListener.restoreHandlers.add(historyListener)
    }

    override fun addConnectionListener(billingClientConnectionListener: BillingClientConnectionListener) {
        billingListener.acknowledgeHandlers.add(billingClientConnectionListener)
    }

    override fun addErrorListener(errorListener: PurchaseHandler) {
        billingListener.errorHandlers.add(errorListener)
    }

    override fun handlePurchase(purchaseInfo: PurchaseInfo) {
        // Copies every PurchaseInfo field, nested product details included, into a PurchaseRecord
        // so the consume handler below receives the billing-side model.
        val purchase = PurchaseRecord(
            entry = PurchaseEntry(
                productId = purchaseInfo.productInfo.productId,
                type = when (purchaseInfo.productInfo.type) {
                    ProductInfo.Type.INAPP -> PurchaseType.INAPP
                    ProductInfo.Type.SUBSCRIPTION -> PurchaseType.SUBSCRIPTION
                },
                productDetails = ProductDetailsInfo(
                    title = purchaseInfo.productInfo.productDetails.title,
                    description = purchaseInfo.productInfo.productDetails.description,
                    freeTrailPeriod = purchaseInfo.productInfo.productDetails.freeTrailPeriod,
                    price = purchaseInfo.productInfo.productDetails.price,
                    priceAmount = purchaseInfo.productInfo.productDetails.priceAmount,
                    priceCurrencyCode = purchaseInfo.productInfo.productDetails.priceCurrencyCode,
                    subscriptionPeriod = purchaseInfo.productInfo.productDetails.subscriptionPeriod,
                ),
            ),
            purchaseState = purchaseInfo.purchaseState,
            developerPayload = purchaseInfo.developerPayload,
            isAcknowledged = purchaseInfo.isAcknowledged,
            isAutoRenewing = purchaseInfo.isAutoRenewing,
            orderId = purchaseInfo.orderId,
            originalJson = purchaseInfo.originalJson,
            packageName = purchaseInfo.packageName,
            purchaseTime = purchaseInfo.purchaseTime,
            purchaseToken = purchaseInfo.purchaseToken,
            signature = purchaseInfo.signature,
            productId = purchaseInfo.productId,
            isConsumed = purchaseInfo.isConsumed,
        )

        val token = purchase.purchaseToken
        // A null token throws IllegalArgumentException here, before consumeAsync, so nothing is
        // sent to the billing client.
        require(token != null) { "Purchase token must be set" }

        val params = ConsumeRequest().apply {
            purchaseToken = token
        }

        // Consumption is asynchronous; its result goes to ConsumeResponseHandler, which also gets
        // the record and the manager.
        billingService.billingClient.consumeAsync(
            params.build(),
            ConsumeResponseHandler(9, billingService, purchase),
        )
    }

    override fun reconnect() {
        // Starts a new connection with a DelayedRetryHandler as the listener for its outcome.
        billingService.billingClient.startConnection(DelayedRetryHandler(billingService, 21))
    }
}
