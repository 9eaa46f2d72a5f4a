package app.billing

internal suspend fun ConnectBillingContinuation(billingManager: BillingManager) {
    // Queries purchase history, not active purchases.
    billingManager.queryPurchaseHistory()
}
