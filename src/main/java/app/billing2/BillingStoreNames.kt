package app.billing2

import app.auth.BillingStore
import app.delegates.BillingConnectionManagerDelegate

/** Where purchases are started: the billing store's connection (subscribe, purchase). */
val BillingStore.storeConnector: BillingConnectionManagerDelegate get() = billingConnectionManager

/** The subscription being bought: a purchase of it is new (lastProductId). */
var BillingStore.pendingSubscriptionId: String?
    get() = lastProductId
    set(value) {
        lastProductId = value
    }

/** When the last purchase was asked for (elapsed realtime, ms); requests within a second of it are refused. */
var BillingStore.lastPurchaseAttemptAt: Long
    get() = lastSyncTime
    set(value) {
        lastSyncTime = value
    }
