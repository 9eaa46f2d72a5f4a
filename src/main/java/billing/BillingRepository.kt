/*
 * Lets code in the billing package name domain.BillingRepository directly.
 */
package billing

typealias BillingRepository = domain.BillingRepository
