package app.account

import app.analytics.TrackerAppLaunch
import app.auth.AppSessionRepository
import app.auth.FirstLaunchRepository
import app.scope.AppsflyerStore

/**
 * It declares no members beyond the four private startup dependencies it receives.
 */
class AppStartupDeps(
    private val scopesProvider: AppsflyerStore,
    private val appSessionRepository: AppSessionRepository,
    private val firstLaunchRepository: FirstLaunchRepository,
    private val trackerAppLaunch: TrackerAppLaunch,
) : LifecycleListener
