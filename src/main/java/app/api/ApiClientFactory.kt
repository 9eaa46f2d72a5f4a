package app.api

/** The dispatchers provider under the name the notification use cases import it by. */
typealias ApiClientFactory = app.scope.DispatchersProvider
