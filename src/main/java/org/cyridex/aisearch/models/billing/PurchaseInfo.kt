package org.cyridex.aisearch.models.billing

/**
 * A store purchase of [productInfo]; [purchaseState] is Play Billing's purchase state.
 * [isNewPurchase] marks a purchase the user has just made in the app; [isConsumed] one whose
 * one-time product has been consumed.
 */
data class PurchaseInfo(
    val productInfo: ProductInfo,
    val orderId: String?,
    val purchaseToken: String,
    val purchaseTime: Long,
    val quantity: Int,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val purchaseState: Int,
    val originalJson: String,
    val signature: String,
    val developerPayload: String?,
    val accountId: String?,
    val profileId: String?,
    val isNewPurchase: Boolean = false,
    val packageName: String? = null,
    val isConsumed: Boolean = false,
) {
    val productId: String
        get() = productInfo.productId

    /**
     * A purchase made through the app's own purchase flow; ValueCollector mode 28 drops it, so
     * BillingCollectJob notifies only of purchases made outside the app (as AppStateObserver does).
     */
    val isInternal: Boolean
        get() = isNewPurchase
}
