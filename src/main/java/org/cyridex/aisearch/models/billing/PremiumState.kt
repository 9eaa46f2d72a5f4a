package org.cyridex.aisearch.models.billing

/**
 * Whether the user has premium: not known yet ([Undefined]), no ([NoPremium]), or yes ([Premium],
 * with the purchase and product that give it when they are known).
 */
sealed interface PremiumState {
    data object Undefined : PremiumState

    data object NoPremium : PremiumState

    data class Premium(
        val purchaseInfo: PurchaseInfo?,
        val productInfo: ProductInfo?,
    ) : PremiumState
}
