/*
 * Exposes the billing products' ProductIds under this package's own name.
 */
package products

typealias ProductIds = app.billing.products.ProductIds
