package app.billing

/** The premium state's source under the name the premium readers use (the billing store's premiumFlow). */
typealias NetworkMonitor = app.auth.BillingStore
