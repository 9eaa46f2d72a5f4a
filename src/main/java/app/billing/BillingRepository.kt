/*
 * Gives domain.BillingRepository a second name in app.billing; both name one type.
 */
package app.billing

typealias BillingRepository = domain.BillingRepository
