/*
 * BillingStore answers to the BillingRepositoryImpl name, so code using that name reaches the
 * store.
 */
package app.auth

typealias BillingRepositoryImpl = app.auth.BillingStore
