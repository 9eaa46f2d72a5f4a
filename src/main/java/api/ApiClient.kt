package api

/**
 * The app's coroutine scopes under the name app/di2/DefinitionDispatcher.kt resolves them by (its
 * index 6 hands it to AssetRequestHandler's ScopesProvider parameter).
 */
typealias ApiClient = app.scope.AppsflyerStore
