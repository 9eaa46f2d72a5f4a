package app.billing

/** The remote config repository under the name TokensSyncManager imports. */
typealias RemoteConfigRepository = app.auth.RemoteConfigRepository
