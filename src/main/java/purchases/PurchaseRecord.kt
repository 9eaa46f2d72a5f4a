package purchases

/**
 * A Play purchase as the billing layer keeps it: the product bought ([product]) and the fields of
 * Play's Purchase. BillingStore turns it into the app's PurchaseInfo.
 */
data class PurchaseRecord(
    val product: PurchaseEntry,
    val orderId: String?,
    val purchaseToken: String,
    val purchaseTime: Long,
    val quantity: Int,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val state: Int,
    val originalJson: String,
    val signature: String,
    val developerPayload: String?,
    val accountId: String?,
    val profileId: String?,
) {
    val productId: String
        get() = product.id
}

/** A product on sale as the billing layer keeps it: its id, its kind and its store listing. */
data class PurchaseEntry(
    val id: String,
    val type: ProductInfoEntry.Type,
    val details: ProductInfoEntry,
)

/** A product's store listing; [price] is the formatted price, periods are ISO 8601. */
data class ProductInfoEntry(
    val id: String,
    val name: String,
    val subscriptionPeriod: String?,
    val description: String,
    val price: String,
    val currency: String,
    val trialPeriod: String?,
) {
    enum class Type { SUBSCRIPTION, INAPP }
}
