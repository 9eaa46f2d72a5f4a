package app.billing

internal suspend fun ReconnectBillingContinuation(billingManager: BillingManager) {
    // Queries only active purchases, not purchase history.
    billingManager.queryActivePurchases()
}
