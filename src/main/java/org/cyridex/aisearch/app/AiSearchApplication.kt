/*
 * Application entry point that starts a Koin container and then launches the app's long-running
 * coroutine work. In the process whose name ends in the light suffix, only the light modules are
 * loaded and startup stops there. Otherwise appConfig is passed in as Koin properties, system
 * property overrides are applied, and the app modules are loaded. A StartupComponents object
 * fetched from Koin hands out each manager, and each job runs in the scope that its manager's own
 * provider returns, so the jobs outlive onCreate. Configuration changes are passed to the same
 * language manager through its scope.
 */
package org.cyridex.aisearch.app

import android.app.Application
import android.content.res.Configuration
import appinit.AppInitializer
import appscope.AppCoroutineScope
import background.BackgroundSync
import configrepository.RemoteConfigRepository
import configsource.RemoteConfigDataSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lifecycle.AppLifecycle
import logging.LogHolder
import managers.AppStateObserver
import managers.BannerManager
import managers.ChatManager
import managers.FeatureManager
import managers.FeatureRepository
import managers.HistoryManager
import managers.LanguageManager
import managers.LanguageManagerImpl
import managers.ReviewManager
import managers.SubscriptionManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import startup.StartupComponents
import startup.appModules
import startup.lightModules
import startup.systemPropertyOverrides

/**
 * KoinComponent lets this class call get() and inject() on the container it starts itself.
 */
class AiSearchApplication : Application(), KoinComponent, AppLifecycle {
    /**
     * Resolved lazily by inject(), so it is only safe to read once onCreate has started Koin; it
     * is read only in onConfigurationChanged.
     */
    private val languageManager: LanguageManager by inject()

    companion object {
        @JvmField
        val defaultFlags = 0

        // A new map is built on each read; Koin receives it as properties so modules can look
        // values up by name.
        @JvmStatic
        val appConfig: Map<String, String>
            get() = mapOf(
                "api_module_version_name" to "2.3.0",
                "application_id" to "ai.search.engine.browser",
                "ai_search_auth_base_url" to "https://api.example/",
                "html_banners_base_url" to "https://banners.example/ai_search_android/conf/release/",
                "header_routing" to "",
            )
    }

    override fun onCreate() {
        super.onCreate()
        // The process name picks which module set is loaded below, so one class serves both
        // processes.
        val processName = Application.getProcessName()
        LogHolder.logger.info()
        // Runs in every process, before Koin starts.
        AppInitializer.initialize(this)
        // The light process only needs the Koin container, not the startup work below
        if (processName == "ai.search.engine.browser:light") {
            startKoin {
                androidContext(this@AiSearchApplication)
                modules(lightModules)
            }
            // Returning here skips every launch below, so none of the startup jobs run in the
            // light process.
            return
        }
        startKoin {
            androidContext(this@AiSearchApplication)
            properties(appConfig)
            systemPropertyOverrides()
            modules(appModules)
        }
        // Every manager below comes from this one object. Several are cast to concrete types to
        // reach their launch methods and job fields, and a cast throws ClassCastException if Koin
        // binds a different implementation.
        val components: StartupComponents = get()

        val sessionManager = components.sessionManager
        sessionManager.scopeProvider.scope().launch { sessionManager.refreshSession() }

        val subscriptionManager = components.subscriptionManager as SubscriptionManager
        subscriptionManager.scopeProvider.scope().launch { subscriptionManager.observePurchases() }

        val pushTokenManager = components.pushTokenManager
        val pushTokenScope = pushTokenManager.scopeProvider
        pushTokenScope.scope().launch { pushTokenManager.observeToken() }
        // These are separate coroutines, so token observation and the sync run concurrently and
        // neither waits for the other.
        pushTokenScope.scope().launch { pushTokenManager.syncToken() }

        val appStateObserver = components.appStateObserver as AppStateObserver
        val appStateScope = appStateObserver.scopeProvider
        appStateScope.scope().launch { appStateObserver.observeAccount() }
        appStateScope.scope().launch { appStateObserver.observePremium() }
        appStateScope.scope().launch { appStateObserver.observeSettings() }
        appStateScope.scope().launch { appStateObserver.observeTheme() }
        appStateScope.scope().launch { appStateObserver.observeHints() }
        appStateScope.scope().launch { appStateObserver.observeConsent() }
        appStateScope.scope().launch { appStateObserver.observeNetwork() }
        appStateScope.scope().launch { appStateObserver.observeConfig() }
        // The Job handles for the session and history collectors are kept on the observer so other
        // code can reach them; the other launches here are not stored.
        appStateObserver.sessionJob = appStateScope.scope().launch { appStateObserver.observeSession() }
        appStateObserver.historyJob = appStateScope.scope().launch { appStateObserver.observeHistory() }
        appStateScope.scope().launch { appStateObserver.observeNotifications() }
        appStateScope.scope().launch { appStateObserver.observeRating() }
        appStateScope.scope().launch { appStateObserver.observeTokens() }
        appStateScope.scope().launch { appStateObserver.observeLimits() }
        appStateScope.scope().launch { appStateObserver.observeBanners() }
        appStateScope.scope().launch { appStateObserver.observeDevice() }
        appStateScope.scope().launch { appStateObserver.observeLogin() }

        val startupLanguageManager = components.languageManager as LanguageManagerImpl
        // runBlocking holds the main thread until the saved language is applied, so it is in place
        // before onCreate returns and before observeLanguage starts.
        runBlocking { startupLanguageManager.applySavedLanguage() }
        startupLanguageManager.scopeProvider.scope().launch { startupLanguageManager.observeLanguage() }

        val deviceInfoManager = components.deviceInfoManager
        val deviceInfoScope = deviceInfoManager.scopeProvider
        deviceInfoScope.scope().launch { deviceInfoManager.syncDeviceInfo() }
        deviceInfoScope.scope().launch { deviceInfoManager.observeDeviceInfo() }

        val featureManager = components.featureManager as FeatureManager
        val featureRepository = featureManager.repository as FeatureRepository
        // start() is called right after the refresh is launched and does not wait for it to
        // finish.
        featureRepository.scopeProvider.scope().launch { featureRepository.refresh() }
        featureManager.start()

        val historyManager = components.historyManager as HistoryManager
        historyManager.scopeProvider.scope().launch { historyManager.cleanUpHistory() }

        val bannerManager = components.bannerManager as BannerManager
        val bannerScope = bannerManager.scopeProvider
        bannerScope.scope().launch { bannerManager.loadBanners() }
        bannerScope.scope().launch { bannerManager.observeBanners() }

        val reviewManager = components.reviewManager as ReviewManager
        val reviewScope = reviewManager.scopeProvider
        reviewScope.scope().launch { reviewManager.observeLaunches() }
        reviewScope.scope().launch { reviewManager.observeReviewState() }

        val chatManager = components.chatManager as ChatManager
        val chatScope = chatManager.scopeProvider
        // As with the observer above, only the chats and messages Job handles are kept on the
        // manager.
        chatManager.chatsJob = chatScope.scope().launch { chatManager.observeChats() }
        chatScope.scope().launch { chatManager.observeModels() }
        chatScope.scope().launch { chatManager.observeLimits() }
        chatManager.messagesJob = chatScope.scope().launch { chatManager.observeMessages() }
        chatScope.scope().launch { chatManager.syncChats() }
        chatScope.scope().launch { chatManager.observeDrafts() }

        val notificationScheduler = components.notificationScheduler
        notificationScheduler.scopeProvider.scope().launch { notificationScheduler.scheduleNotifications() }

        val onRemoteConfigFetched: () -> Unit = {}
        val configRepository = components.remoteConfigInitializer.repository as RemoteConfigRepository
        val configSource = configRepository.dataSource as RemoteConfigDataSource
        // Marks the repository as fetched and then runs the hook above.
        val onFetchComplete: () -> Unit = {
            configRepository.onFetched()
            onRemoteConfigFetched()
        }
        // A Task complete listener fires on both success and failure; on failure, the error and
        // the same completion callback also go to onFetchFailed.
        configSource.remoteConfig.fetchAndActivate()
            .addOnCompleteListener { onFetchComplete() }
            .addOnFailureListener { error -> configSource.onFetchFailed(error, onFetchComplete) }

        val backgroundSync = components.backgroundSync as BackgroundSync
        val backgroundScope = backgroundSync.appScope as AppCoroutineScope
        // Background work launches on the AppCoroutineScope's scope property, not on a
        // scopeProvider call like the other managers.
        backgroundScope.scope.launch { backgroundSync.sync() }
        backgroundScope.scope.launch { backgroundSync.observe() }
        // The date manager runs while the app is in front; the premium sync and the history's ages and day change wait for its date.
        val dateDependencies: app.account.ScopeDependencies = get()
        // The collector is built from the dependencies and runs in their scope, after every other
        // startup job has been launched.
        dateDependencies.scopesProvider.scope.launch { app.account.AppStateCollector(dateDependencies).run() }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Application.getProcessName() == "ai.search.engine.browser:light"
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val manager = languageManager as LanguageManagerImpl
        // The handler runs asynchronously, so this method returns before the language manager has
        // reacted; the cast above needs the bound LanguageManager to be LanguageManagerImpl.
        manager.scopeProvider.scope().launch { manager.onConfigurationChanged() }
    }
}
