/*
 * Makes the domain billing repository available under this package's name.
 */
package app.data

typealias BillingRepository = domain.BillingRepository
