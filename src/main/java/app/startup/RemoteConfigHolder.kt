package app.startup

import app.remoteconfig.RemoteConfigRepository

/**
 * Holds the remote config repository; startup reads it as [repository].
 */
class RemoteConfigHolder(
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    val repository: RemoteConfigRepository
        get() = remoteConfigRepository
}
