package datastore

/** The base of the preference stores, under the name the language repository uses. */
typealias BasePrefsDataSource = OnboardingSaver
