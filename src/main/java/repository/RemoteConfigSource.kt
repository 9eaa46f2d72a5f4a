package repository

/** The second type LambdaDispatcher 27 binds the remote-config repository as: the config interface it implements. */
typealias RemoteConfigSource = domain.ConfigRepository
