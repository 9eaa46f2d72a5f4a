package app.datastore

/** The base of the preference stores, under the name this package's callers use. */
typealias PrefsDataSource = datastore.OnboardingSaver
