package app.dispatchers

/** The dispatchers provider (its io dispatcher) under the name app/startup's workers import. */
typealias ApiClientFactory = app.scope.DispatchersProvider
