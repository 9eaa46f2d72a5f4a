package U3

/** The app's Play Billing manager under the name the purchase branch of MapSyncer (kind 3) uses. */
typealias k = app.billing.BillingManager
