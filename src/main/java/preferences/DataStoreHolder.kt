package preferences

/** A preference store holding the app's DataStore, under the name LimitedEventsController casts to. */
typealias DataStoreHolder = datastore.OnboardingSaver
