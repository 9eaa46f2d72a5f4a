package app.remoteconfig

/** The remote config repository under the name app/startup/RemoteConfigHolder.kt imports. */
typealias RemoteConfigRepository = app.auth.RemoteConfigRepository
