package app.billing2

import org.cyridex.aisearch.models.billing.ProductInfo

/** A product id's type. */
enum class PurchaseResult { SUBSCRIPTION, INAPP, UNKNOWN }

/** How a purchase attempt ended: started, failed, or refused (another attempt within a second). */
enum class PurchaseOutcome { UNAVAILABLE, FAILURE, SUCCESS }

fun interface GetProductType {
    suspend operator fun invoke(productId: String): PurchaseResult
}

fun interface PurchaseProduct {
    suspend operator fun invoke(productId: String): PurchaseOutcome
}

fun interface LoadProducts {
    suspend fun load(productId: String): ProductInfo?
}
