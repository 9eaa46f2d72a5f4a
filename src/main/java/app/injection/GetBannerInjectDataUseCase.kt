package app.injection

import banner.model.BannerInjectData
import banner.model.BannerOptionDataInapp
import banner.model.BannerOptionDataSubs
import org.cyridex.aisearch.models.billing.ProductInfo

/** Reads the data a banner page is injected with (its banner id and product options). */
fun interface GetBannerInjectDataUseCase {
    suspend operator fun invoke(bannerId: String): BannerInjectData
}

/**
 * The product options a banner page shows are the store products the billing store has loaded:
 * an in-app product's price, a subscription's price and period (ISO 8601, P1W) with its free trial.
 * The banner keeps its own id.
 */
class BannerInjectDataUseCase(private val billingStore: app.auth.BillingStore) : GetBannerInjectDataUseCase {
    override suspend fun invoke(bannerId: String) = BannerInjectData(
        bannerId = null,
        inapps = billingStore.productsFlow.value.mapValues { (_, product) ->
            val details = product.productDetails
            if (product.type == ProductInfo.Type.INAPP) {
                BannerOptionDataInapp(details.price)
            } else {
                val period = details.subscriptionPeriod?.let(::isoPeriod)
                val trial = details.freeTrailPeriod?.let(::isoPeriod)
                BannerOptionDataSubs(
                    period?.first, period?.second, details.price, null, null,
                    trial?.let { true }, trial?.first, trial?.second,
                )
            }
        },
    )

    /** "P1M" -> (1, "month"); a period in another form gives null. */
    private fun isoPeriod(period: String): Pair<Int, String>? {
        val match = Regex("P(\\d+)([DWMY])").matchEntire(period) ?: return null
        val unit = mapOf("D" to "day", "W" to "week", "M" to "month", "Y" to "year").getValue(match.groupValues[2])
        return match.groupValues[1].toInt() to unit
    }
}
