/*
 * Lets app.purchases code name the purchases record and entry types.
 */
package app.purchases

typealias PurchaseRecord = purchases.PurchaseRecord
typealias PurchaseEntry = purchases.PurchaseEntry
