package app.startup

import app.remoteconfig.RemoteConfigRepository

/**
 * Keeps the repository privately; implements no interface and declares no members.
 */
class RemoteConfigHolder(
    private val remoteConfigRepository: RemoteConfigRepository,
)
