package core

/** The scope provider under the name its callers import. */
typealias ScopesProvider = app.scope.AppsflyerStore
