package configrepository

/** The remote config repository under the name startup imports. */
typealias RemoteConfigRepository = app.auth.RemoteConfigRepository
