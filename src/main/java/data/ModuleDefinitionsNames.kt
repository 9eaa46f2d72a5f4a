package data

// The repositories di/ModuleDefinitions.kt resolves, under the names it imports.

/** The device's network state (what NavigationLambda's data module builds for it). */
typealias NetworkMonitor = app.system.NetworkMonitor

/** The remote-config repository. */
typealias RemoteConfigRepository = app.auth.RemoteConfigRepository
