package app.billing2

import org.cyridex.aisearch.models.billing.ProductInfo

/** A product id's type. */
enum class PurchaseResult { SUBSCRIPTION, INAPP, UNKNOWN }

/**
 * How a purchase attempt ended: started (Success), failed (Failed), or refused as another attempt
 * within a second (Cancelled: left silent, like a purchase the user backs out of). The upper-case
 * names are the ones PurchaseUseCase gives.
 */
sealed interface PurchaseOutcome {
    data object Success : PurchaseOutcome
    data object Failed : PurchaseOutcome
    data object Cancelled : PurchaseOutcome

    companion object {
        val SUCCESS: PurchaseOutcome get() = Success
        val FAILURE: PurchaseOutcome get() = Failed
        val UNAVAILABLE: PurchaseOutcome get() = Cancelled
    }
}

fun interface GetProductType {
    suspend operator fun invoke(productId: String): PurchaseResult
}

fun interface PurchaseProduct {
    suspend operator fun invoke(productId: String): PurchaseOutcome
}

fun interface LoadProducts {
    suspend fun load(productId: String): ProductInfo?
}

/** The use case that consumes bought in-app products (ConsumeUseCase). */
interface ConsumeProduct

/** The use case over the premium state and the billing repository (PremiumPurchaseUseCase). */
interface TokensStates

/** Built by the Koin feature definitions (app/module/ModuleDefinitionDispatcher.kt 27); nothing reads it. */
class PlanResolver
