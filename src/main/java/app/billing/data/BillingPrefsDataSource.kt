/*
 * Gives preferences.BillingPrefsDataSource a second name in app.billing.data; both name one type.
 */
package app.billing.data

typealias BillingPrefsDataSource = preferences.BillingPrefsDataSource
