package managers

import app.account.AuthTokenSyncer
import app.account.TokensSyncManager
import app.scope.AppsflyerStore

/**
 * Restores the backend session at start: signs in again with the stored access token
 * (AuthTokenSyncer) and refreshes the request tokens.
 */
class SessionManager(
    val scopeProvider: AppsflyerStore,
    private val authTokenSyncer: AuthTokenSyncer,
    private val tokensSyncManager: TokensSyncManager,
) {
    suspend fun refreshSession() {
        authTokenSyncer.syncAuthToken()
        tokensSyncManager.refreshTokens()
    }
}
