/*
 * Carries a purchased product's id, type, currency and price for events.
 */
package app.purchase

data class PurchaseEventInfoData(
    val productId: String,
    val type: String,
    val priceCurrencyCode: String,
    val price: Double,
)
