package app.preferences

/** The billing preferences under the name the premium-state combiner uses. */
typealias BillingPrefs = preferences.BillingPrefsDataSource
