package app.auth

/** The premium repository the sync jobs cast to: BillingStore holds premiumFlow. */
typealias PremiumRepositoryImpl = BillingStore
