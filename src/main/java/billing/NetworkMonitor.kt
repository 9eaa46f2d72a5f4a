package billing

/** The billing store (premium state) under the name PremiumPurchaseUseCase imports. */
typealias NetworkMonitor = app.billing.NetworkMonitor
