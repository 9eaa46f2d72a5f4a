/*
 * domain.BillingRepository under the name the data package uses.
 */
package data

typealias BillingRepository = domain.BillingRepository
