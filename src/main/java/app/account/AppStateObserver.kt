package app.account

import app.auth.BillingStore
import app.core2.NotificationSenderProvider
import app.delegates.AppStateManager
import app.delegates.BillingConnectionManager
import domain.BillingRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.billing.PurchaseInfo

/**
 * Follows the purchases for the user (SubscriptionManager runs it): at each change of the app's
 * state the purchases are asked of billing again (EventCollector, AppEventHandler kind 0); a
 * subscription bought that the app did not start (PurchaseSyncer marks it not new) posts the
 * "subscription activated" notification (AppEventHandler kind 1).
 */
class AppStateObserver(
    val billing: BillingRepository,
    val notifications: NotificationSenderProvider,
    val appStateRepository: AppStateManager,
) {
    suspend fun observe() = coroutineScope {
        launch { EventCollector(this@AppStateObserver)(this) }
        (billing as BillingStore).productEvents2
            .filterIsInstance<PurchaseInfo>()
            .filter { !it.isNewPurchase }
            .collect(AppEventHandler(this@AppStateObserver, 1))
    }
}

/** The app's state (foreground or not) under the name EventCollector reads. */
val AppStateManager.appState get() = observeAppState()

/** Billing's connection, under the name AppEventHandler asks it to refresh the purchases by. */
val BillingStore.remoteErrorLogger: BillingConnectionManager get() = billingConnectionManager

/** Asks billing for the user's purchases again (skipped while billing is not connected). */
fun BillingConnectionManager.sendEvent() = refreshPurchases()
