/*
 * Lets app.products code name the billing product ids and groups.
 */
package app.products

typealias ProductIds = app.billing.products.ProductIds
typealias ProductGroups = app.billing.products.ProductGroups
