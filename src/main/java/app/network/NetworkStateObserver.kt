package app.network

/** ModuleDefinitionDispatcher 6's observer over the network state manager (nothing constructs that kind or reads it). */
class NetworkStateObserver(val networkStateManager: NetworkStateManager)
