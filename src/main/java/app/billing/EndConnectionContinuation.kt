/*
 * Suspends while the billing manager queries its purchase history, then returns.
 */
package app.billing

internal suspend fun EndConnectionContinuation(billingManager: BillingManager) {
    billingManager.queryPurchaseHistory()
}
