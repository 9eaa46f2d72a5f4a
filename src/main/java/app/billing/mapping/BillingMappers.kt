package app.billing.mapping

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import purchases.ProductInfoEntry
import purchases.PurchaseEntry
import purchases.PurchaseRecord

/**
 * Play's listing of a product as the billing layer keeps it. A subscription takes its price and
 * period from the last pricing phase (the recurring one) of its first offer, and its trial from a
 * free phase of that offer; a one-time product takes its one-time offer.
 */
fun ProductDetails.toProductInfo(): PurchaseEntry {
    val subscription = productType == BillingClient.ProductType.SUBS
    val phases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
    val recurring = phases.lastOrNull()
    val oneTime = oneTimePurchaseOfferDetails
    return PurchaseEntry(
        id = productId,
        type = if (subscription) ProductInfoEntry.Type.SUBSCRIPTION else ProductInfoEntry.Type.INAPP,
        details = ProductInfoEntry(
            id = productId,
            name = name,
            subscriptionPeriod = if (subscription) recurring?.billingPeriod else null,
            description = description,
            price = (if (subscription) recurring?.formattedPrice else oneTime?.formattedPrice).orEmpty(),
            currency = (if (subscription) recurring?.priceCurrencyCode else oneTime?.priceCurrencyCode).orEmpty(),
            trialPeriod = phases.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod,
        ),
    )
}

/** A Play purchase as the billing layer keeps it; its first product must be in [productDetails]. */
fun Purchase.toPurchaseInfo(productDetails: Map<String, ProductDetails>): PurchaseRecord =
    PurchaseRecord(
        product = productDetails.getValue(products.first()).toProductInfo(),
        orderId = orderId,
        purchaseToken = purchaseToken,
        purchaseTime = purchaseTime,
        quantity = quantity,
        isAcknowledged = isAcknowledged,
        isAutoRenewing = isAutoRenewing,
        state = purchaseState,
        originalJson = originalJson,
        signature = signature,
        developerPayload = developerPayload,
        accountId = accountIdentifiers?.obfuscatedAccountId,
        profileId = accountIdentifiers?.obfuscatedProfileId,
    )

/**
 * One history entry as (product id, purchase time). [inApp] tells which query it came from; the
 * entry itself is the same for both.
 */
@Suppress("UNUSED_PARAMETER")
fun PurchaseHistoryRecord.toPurchaseRecord(inApp: Boolean): Pair<String, Long> =
    products.first() to purchaseTime
