package bannerdata

/**
 * A product option of a banner's inject data (its "inapps" map), keyed by the store's product id:
 * an in-app product, or a subscription with its duration (and trial) as the page shows it.
 */
sealed interface ProductOption {
    fun productId(): String
}

/** An in-app product option. */
data class PlainInappOption(val productId: String, val price: String) : ProductOption {
    override fun productId(): String = productId
}

/** A subscription option: its duration (count and unit) and the page's price texts. */
sealed interface SubscriptionOptionItemSource : ProductOption {
    val duration: Int
    val durationType: String
    val price: String
    val ratedPrice: String?
    val durationRate: Float?
}

data class SubscriptionOption(
    val productId: String,
    override val duration: Int,
    override val durationType: String,
    override val price: String,
    override val ratedPrice: String?,
    override val durationRate: Float?,
) : SubscriptionOptionItemSource {
    override fun productId(): String = productId
}

/** A subscription option that offers a trial (its duration and unit). */
data class SubscriptionTrialOption(
    val productId: String,
    override val duration: Int,
    override val durationType: String,
    override val price: String,
    override val ratedPrice: String?,
    override val durationRate: Float?,
    val trialAvailable: Boolean,
    val trialDuration: Int,
    val trialDurationType: String,
) : SubscriptionOptionItemSource {
    override fun productId(): String = productId
}

/** An option billing knows, with the store's currency and price: what the page is injected with. */
sealed interface ProductOptionItem {
    fun key(): String
}

data class SubscriptionItem(
    val productId: String,
    val option: SubscriptionOptionItemSource,
    val currency: String,
    private val amount: Double?,
    val hasTrial: Boolean,
) : ProductOptionItem {
    /** A store listing without a price can't be shown: the load fails. */
    val price: Double get() = checkNotNull(amount) { "no price for $productId" }

    override fun key(): String = productId
}

data class InappItem(
    val productId: String,
    val currency: String,
    private val amount: Double?,
) : ProductOptionItem {
    /** A store listing without a price can't be shown: the load fails. */
    val price: Double get() = checkNotNull(amount) { "no price for $productId" }

    override fun key(): String = productId
}
