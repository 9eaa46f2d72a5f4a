/*
 * Holds a BillingPrefsDataSource and exposes it as a public property.
 */
package app.billing.prefs

import app.billing.data.BillingPrefsDataSource

class BillingPrefsHolder(
    val billingPrefsDataSource: BillingPrefsDataSource,
) {
}
