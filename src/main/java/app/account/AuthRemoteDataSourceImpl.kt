package app.account

/** The auth data source AuthTokenUpdater casts to: the remote one of the auth repository. */
typealias AuthRemoteDataSourceImpl = app.remote.AuthRemoteSource
