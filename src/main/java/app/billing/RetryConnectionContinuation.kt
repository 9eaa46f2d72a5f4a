/*
 * Suspends while the billing manager queries its active purchases, then returns.
 */
package app.billing

internal suspend fun RetryConnectionContinuation(billingManager: BillingManager) {
    billingManager.queryActivePurchases()
}
