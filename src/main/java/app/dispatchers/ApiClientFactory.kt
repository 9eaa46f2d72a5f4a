package app.dispatchers

/** The dispatchers provider (its io dispatcher) under the name app/startup's workers import. */
typealias ApiClientFactory = app.scope.DispatchersProvider

/** The app's dispatchers (the provider's implementation) under the name NotificationsEnabler casts to. */
typealias ApiClientFactoryImpl = app.core2.AppDispatchers
