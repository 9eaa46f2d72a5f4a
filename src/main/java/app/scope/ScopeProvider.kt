package app.scope

/** The scope provider under the name app/core2/CoroutineScopes.kt implements. */
typealias ScopeProvider = AppsflyerStore
