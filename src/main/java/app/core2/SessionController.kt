package app.core2

/** The dispatchers provider under the name app/di/definitions/KoinDefinitionDispatcher.kt resolves for CoroutineScopes. */
typealias SessionController = LoadPagesBlock
