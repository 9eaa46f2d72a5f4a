package app.billing

/** The billing layer's purchase, under the name this package's callers use. */
typealias PurchaseRecord = purchases.PurchaseRecord
