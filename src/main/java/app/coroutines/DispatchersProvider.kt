package app.coroutines

/** The dispatchers provider under the name its callers import. */
typealias DispatchersProvider = app.scope.DispatchersProvider
