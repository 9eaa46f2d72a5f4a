/*
 * Lets this package name domain.BillingRepository simply as BillingRepository.
 */
package repository

typealias BillingRepository = domain.BillingRepository
