package app.state

/**
 * The third of the premium sync's combined states (the remote config state StartupSyncCoroutine
 * combines); PremiumPurchaseSyncJob reads nothing of it.
 */
typealias UserState = Any
