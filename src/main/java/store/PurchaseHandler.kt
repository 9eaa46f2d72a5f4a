package store

import app.auth.BillingStore

/** A billing handler that reports to a billing store: its history and its error logger. */
class PurchaseHandler(val store: BillingStore)
