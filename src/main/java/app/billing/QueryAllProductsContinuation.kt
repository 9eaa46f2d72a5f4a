/*
 * Loads product details for subscription ids, then in-app ids, then extra in-app ids, in order,
 * and finally refreshes the manager.
 */
package app.billing

import products.ProductIds

internal suspend fun QueryAllProductsContinuation(billingManager: BillingManager) {
    billingManager.loadProductDetails(
        ProductIds.subscriptionIds, "subs")
    billingManager.loadProductDetails(
        ProductIds.inAppIds, "inapp")
    billingManager.loadProductDetails(
        ProductIds.extraInAppIds, "inapp")

    billingManager.refresh()
}
