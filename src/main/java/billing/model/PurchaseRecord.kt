/*
 * Purchase data as plain Kotlin values. A PurchaseRecord wraps a PurchaseEntry, which names the
 * product, its PurchaseType and the store details in ProductDetailsInfo.
 */
package billing.model

/** A purchase as the consume call reports it back (BillingFacade.handlePurchase). */
data class PurchaseRecord(
    val entry: PurchaseEntry,
    val purchaseState: Int,
    val developerPayload: String?,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val orderId: String?,
    val originalJson: String,
    val packageName: String?,
    val purchaseTime: Long,
    val purchaseToken: String?,
    val signature: String,
    val productId: String,
    val isConsumed: Boolean,
)

/**
 * productId here sits beside the record's own productId field.
 */
data class PurchaseEntry(
    val productId: String,
    val type: PurchaseType,
    val productDetails: ProductDetailsInfo,
)

/**
 * priceAmount may be null while the price text is set, so readers must allow for a missing number.
 */
data class ProductDetailsInfo(
    val title: String,
    val description: String,
    val freeTrailPeriod: String?,
    val price: String,
    val priceAmount: Double?,
    val priceCurrencyCode: String,
    val subscriptionPeriod: String?,
)

/**
 * Only these two kinds exist.
 */
enum class PurchaseType { INAPP, SUBSCRIPTION }
