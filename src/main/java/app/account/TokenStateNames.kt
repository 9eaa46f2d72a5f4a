package app.account

import app.auth.BillingStore
import app.auth.SourceRef
import app.auth.TokenStateSource
import app.delegates.BillingConnectionManager
import app.preferences.TokensStorage

// The names TokensSyncManager reads the token and billing stores under.

/** The reference TokenStateSource keeps to itself. */
val TokenStateSource.source: SourceRef
    get() = tokensScope

val TokenStateSource.tokensPrefs: TokensStorage
    get() = tokensPrefsDataSource

val BillingStore.connectionManager: BillingConnectionManager
    get() = billingConnectionManager

/** Queries the purchases and subscriptions again. */
fun BillingConnectionManager.refresh() {
    refreshPurchases()
    refreshSubscriptions()
}
