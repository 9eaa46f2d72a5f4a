package app.data

/** The network monitor (registered once in the platform module) under the name the start definitions import. */
typealias NetworkMonitor = app.system.NetworkMonitor
