package org.cyridex.aisearch.models.billing

/**
 * Pairs a product id and purchase token with whether the purchase is a subscription.
 */
data class BillingServerPurchase(
    val productId: String,
    val purchaseToken: String,
    val isSubscription: Boolean
)
