package app.billing.api

/** One entry of Play's purchase history: the product id and the purchase time (ms). */
typealias PurchaseRecord = Pair<String, Long>
