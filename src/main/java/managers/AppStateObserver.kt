package managers

import app.account.AccountViewModel
import app.account.AppStateCollector2
import app.account.CollectLanguagesLambda
import app.account.CollectSettingsLambda
import app.account.ConfigCollector
import app.account.ConfigObserverStarter
import app.account.DataCollector
import app.account.DeviceInfoSync
import app.account.LoginStateCoroutine
import app.account.ObserveTokenLambda
import app.account.ParallelFetchJob
import app.account.PremiumFlowCollector
import app.account.PurchaseDataObserver
import app.account.ScreenSubscriber
import app.account.SettingsCollector
import app.account.UserDataObserver
import app.account.startupCollector
import app.scope.AppsflyerStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * Feeds the analytics user properties from the app's state: each observeX runs the collector of
 * the analytics interactor (TrackingConsentController) for one source. The session and history
 * jobs are the interactor's two self-ending jobs: onboarding passed ends the session observer
 * (scopeB), the user's sharing of the app ends the history observer (scopeA).
 */
class AppStateObserver(
    val scopeProvider: AppsflyerStore,
    private val owner: AccountViewModel,
) {
    var sessionJob: Job?
        get() = owner.scopeB
        set(value) {
            owner.scopeB = value
        }
    var historyJob: Job?
        get() = owner.scopeA
        set(value) {
            owner.scopeA = value
        }

    suspend fun observeAccount() = coroutineScope { LoginStateCoroutine(owner).run(this) }

    suspend fun observePremium() = coroutineScope { CollectLanguagesLambda(owner)(this) }

    suspend fun observeSettings() = AppStateCollector2(owner)()

    suspend fun observeTheme() = DeviceInfoSync(owner)()

    suspend fun observeHints() = coroutineScope { UserDataObserver(owner)(this) }

    suspend fun observeConsent() = ScreenSubscriber(owner).invoke()

    suspend fun observeNetwork() = ParallelFetchJob(owner).run()

    suspend fun observeConfig() = ConfigObserverStarter(owner).start()

    suspend fun observeSession() = owner.startupCollector()

    suspend fun observeHistory() = DataCollector(owner).collect()

    suspend fun observeNotifications() = coroutineScope { SettingsCollector(owner)(this) }

    suspend fun observeRating() = PremiumFlowCollector(owner).collectPremium()

    suspend fun observeTokens() = coroutineScope { ObserveTokenLambda(owner)(this) }

    suspend fun observeLimits() = coroutineScope { CollectSettingsLambda(owner)(this) }

    suspend fun observeBanners() = coroutineScope { PurchaseDataObserver(owner)(this) }

    suspend fun observeDevice() = DeviceInfoSync(owner)()

    suspend fun observeLogin() = ConfigCollector(owner).collectConfig()
}
