package app.account

import app.analytics.TrackerAppLaunch
import app.auth.AppSessionRepository
import app.auth.FirstLaunchRepository
import app.scope.AppsflyerStore
import kotlinx.coroutines.coroutineScope

/**
 * Session start on a fresh launch (MainActivity); FirstLaunchTracker holds onSessionStart's body.
 */
class AppStartupDeps(
    val scopesProvider: AppsflyerStore,
    val appSessionRepository: AppSessionRepository,
    val firstLaunchRepository: FirstLaunchRepository,
    val trackerAppLaunch: TrackerAppLaunch,
) : LifecycleListener {
    val scopeProvider: AppsflyerStore get() = scopesProvider

    /** Sends the first-launch or session-start event and counts the launch (FirstLaunchTracker). */
    suspend fun onSessionStart() = coroutineScope { FirstLaunchTracker(this@AppStartupDeps)(this) }
}
