package background

import app.account.PremiumStateObserveJob
import app.account.StartupSyncCoroutine
import app.account.TokensSyncManager
import appscope.AppCoroutineScope

/**
 * Keeps tokens and purchases in step with the premium state (TokensSyncManager's jobs):
 * sync validates purchases and refreshes tokens on every change of app, premium, config or
 * date state; observe keeps the premium flow collected.
 */
class BackgroundSync(
    val appScope: AppCoroutineScope,
    private val tokensSyncManager: TokensSyncManager,
) {
    suspend fun sync() {
        StartupSyncCoroutine(tokensSyncManager).run(appScope.scope)
    }

    suspend fun observe() {
        PremiumStateObserveJob(tokensSyncManager).run()
    }
}
