/*
 * Forwards the owner's AppsFlyer state through AppStateCollector into AnalyticsPropertyUpdater.
 * The cast throws if appsflyer is another implementation.
 */
package app.account

import analytics2.AppsFlyerAnalytics
import app.auth.AppStateCollector

class ScreenSubscriber(private val owner: AnalyticsCoordinator) {
    suspend fun invoke() {
        val screenFlow = (owner.appsflyer as AppsFlyerAnalytics).appsFlyerState
        screenFlow.collect(AppStateCollector(AnalyticsPropertyUpdater(owner, 6), 4))
    }
}
