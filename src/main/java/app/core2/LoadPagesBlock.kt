package app.core2

/** The dispatchers provider under the name app/core2/CoroutineScopes.kt takes. */
typealias LoadPagesBlock = app.scope.DispatchersProvider
