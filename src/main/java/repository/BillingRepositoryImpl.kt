/*
 * Names app.auth.BillingStore as BillingRepositoryImpl within this package.
 */
package repository

typealias BillingRepositoryImpl = app.auth.BillingStore
