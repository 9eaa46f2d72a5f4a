package network

/** The network monitor NavigationLambda's data module registers. */
typealias NetworkMonitor = app.system.NetworkMonitor
