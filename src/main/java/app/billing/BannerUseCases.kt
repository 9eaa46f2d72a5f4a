package app.billing

import kotlinx.coroutines.flow.Flow
import org.cyridex.aisearch.models.billing.PurchaseInfo

/** Tells a product id's type (subscription, in-app, unknown): app.billing2.ProductTypeUseCase. */
typealias WhatIsItProductUseCase = app.billing2.GetProductType

/** Starts the purchase of a product id: app.billing2.PurchaseUseCase. */
typealias BuyProductUseCase = app.billing2.PurchaseProduct

/** Reads a product's store info (price, trial) by id. */
typealias GetProductInfoUseCase = app.billing2.LoadProducts

/** The subscriptions bought while a banner shows. */
fun interface CollectPurchaseSubscriptionUseCase {
    operator fun invoke(): Flow<PurchaseInfo>
}

/** The in-app products bought while a banner shows. */
fun interface CollectPurchaseInappProductUseCase {
    operator fun invoke(): Flow<PurchaseInfo>
}
