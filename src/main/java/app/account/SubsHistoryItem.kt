package app.account

/** One row of the debug panel's subscriptions history: the product id and the purchase date. */
data class SubsHistoryItem(val text: String)
