package app.billing.products

/**
 * The store's product ids and the licence key of the app in Play Console (base64 X.509 RSA key),
 * which checks the signature of each purchase. Both are app configuration, supplied where the
 * billing manager is built; the latest provider built is the one [ProductIds] reads.
 */
class ProductIdsProvider(
    val base64PublicKey: String,
    val subscriptionIds: List<String>,
    val inAppIds: List<String>,
    val premiumInAppIds: List<String> = emptyList(),
    val extraInAppIds: List<String> = emptyList(),
    val excludedIds: List<String> = emptyList(),
) {
    init {
        ProductIds.provider = this
    }
}

/** The product id lists, read from the current [ProductIdsProvider] (empty before one is built). */
object ProductIds {
    @Volatile
    var provider: ProductIdsProvider? = null

    val subscriptionIds: List<String> get() = provider?.subscriptionIds.orEmpty()
    val inAppIds: List<String> get() = provider?.inAppIds.orEmpty()
    val premiumInAppIds: List<String> get() = provider?.premiumInAppIds.orEmpty()
    val extraInAppIds: List<String> get() = provider?.extraInAppIds.orEmpty()
    val excludedIds: List<String> get() = provider?.excludedIds.orEmpty()

    /** Every id the app sells. */
    val ids: List<String> get() = subscriptionIds + inAppIds + premiumInAppIds + extraInAppIds
}

/** The groups of ids whose listings are loaded together. */
object ProductGroups {
    val pendingProductIds: List<String> get() = ProductIds.inAppIds
    val subscriptionProductIds: List<String> get() = ProductIds.subscriptionIds
}
