package app.repository

/** The repositories TrackingConsentController takes, under the names it imports. */
typealias AccountRepository = app.domain.AccountRepository
typealias PremiumRepository = app.auth.BillingStore
typealias RemoteConfigRepository = app.auth.RemoteConfigRepository
