package org.cyridex.aisearch.models.billing

/** A product on sale in the store: its id, whether it is one-time or a subscription, and its details. */
data class ProductInfo(
    val productId: String,
    val type: Type,
    val productDetails: ProductDetails,
) {
    enum class Type { INAPP, SUBSCRIPTION }
}

/** A product's store listing; [price] is the formatted price, periods are ISO 8601 (P1W, P1M). */
data class ProductDetails(
    val productId: String,
    val title: String,
    val subscriptionPeriod: String?,
    val description: String,
    val price: String,
    val priceCurrencyCode: String,
    val freeTrailPeriod: String?,
    /** The price as a number in [priceCurrencyCode], when known. */
    val priceAmount: Double? = null,
)
