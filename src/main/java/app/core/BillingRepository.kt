/*
 * Exposes domain.BillingRepository under the app.core package.
 */
package app.core

typealias BillingRepository = domain.BillingRepository
