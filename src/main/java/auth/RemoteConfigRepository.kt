package auth

/** LambdaDispatcher 27's remote-config repository (DefinitionFactory 28 builds it). */
typealias RemoteConfigRepository = app.auth.RemoteConfigRepository
