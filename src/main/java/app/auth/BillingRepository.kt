/*
 * Lets app.auth code refer to the domain billing repository without importing it.
 */
package app.auth

typealias BillingRepository = domain.BillingRepository
