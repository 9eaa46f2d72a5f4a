package app.storage

/** The base of the preference stores, under the name this package's callers use. */
typealias PreferenceStore = datastore.OnboardingSaver
