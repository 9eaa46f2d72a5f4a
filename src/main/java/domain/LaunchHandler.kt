package domain

import app.scope.ScopeProvider

/**
 * Work MainActivity starts on every creation, recreations included: onLaunch runs in the
 * handler's own scope.
 */
interface LaunchHandler {
    val scopeProvider: ScopeProvider

    suspend fun onLaunch()
}
