package startup

import androidx.datastore.preferences.preferencesDataStoreFile
import account.MainInteractor
import app.account.AccountAnalyticsSource
import app.account.AccountService
import app.account.AppStartupDeps
import app.account.AuthTokenSyncer
import app.account.BannerController
import app.account.ConversationSearchManager
import app.account.DebugRepositoryDelegate
import app.account.ErrorNotifier
import app.account.HintsPresenter
import app.account.HomeViewModel
import app.account.LanguageSelector
import app.account.ModelSelector
import app.account.PassthroughFactory
import app.account.PermissionGateway
import app.account.PremiumDispatchProvider
import app.account.RateReviewInteractor
import app.account.ScopeDependencies
import app.account.ScreenDependencies
import app.account.SearchImageRepository
import app.account.StartupStateHolder
import app.account.StateMarker
import app.account.TokensSyncManager
import app.account.TokensInteractor
import app.account.IAnalyticsInteractor
import app.account.ChatEventSink
import app.account.VoiceLanguageManager
import app.core2.AbTestDataProvider
import app.core2.LangDataProvider
import app.delegates.AppStateManagerDelegate
import app.delegates.BillingConnectionManagerDelegate
import app.delegates.DateManagerDelegate
import app.delegates.NetworkStateManagerDelegate
import app.delegates.RateUsManagerDelegate
import app.di4.DefinitionDispatcher
import app.account.LogoutEvent
import org.koin.android.ext.koin.androidContext
import app.account.BannerDataSources
import app.account.AppStartupInteractor
import app.account.ObservableStore
import app.account.SearchEvent
import app.account.ShareEvent
import app.account.StateMarkerW
import app.account.StateMarkerZ
import app.banner.CoroutineDispatchers
import api.ApiConfigProvider
import app.auth.DebugPrefsDataSource
import domain.DebugRepository
import app.account.PremiumLimitTracker
import app.account.ResourceTextProvider
import app.account.ShareInfoProvider
import app.account.StartupDependencies
import app.billing.BillingManager
import app.billing.PurchaseUpdateDispatcher
import app.di4.KoinDefinitionDispatcher as StartupDefinitions
import app.resources.DimenResourceMapper
import app.resources.DrawableResourceMapper
import app.resources.ResourceInteractor
import subscriptions.PurchaseSuccessTracker
import app.startup.RemoteConfigHolder
import background.BackgroundSync
import delegates.ImageLoaderManagerDelegate
import managers.AppStateObserver
import managers.BannerManager
import managers.ChatManager
import managers.DeviceInfoManager
import managers.FeatureManager
import managers.HistoryManager
import managers.LanguageManager
import managers.LanguageManagerImpl
import managers.NotificationScheduler
import managers.PushTokenManager
import managers.ReviewManager
import managers.SessionManager
import managers.SubscriptionManager
import org.cyridex.aisearch.api.interceptor.IAbTestDataProvider
import org.cyridex.aisearch.api.interceptor.ILangDataProvider
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.Navigator
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import subscriptions.LimitedEventsController

/**
 * The startup layer (dispatchers and scopes are in baseModule): the interactors of app/di4/DefinitionDispatcher.kt
 * and app/di4/KoinDefinitionDispatcher.kt,
 * the startup managers and the interface bindings the interceptors and screens ask for.
 */
@Suppress("UNCHECKED_CAST")
val startupModule = module {
    single(definition = DefinitionDispatcher(0) as Definition<HintsPresenter>) bind app.account.ChatRepository::class
    single(definition = DefinitionDispatcher(1) as Definition<TokensSyncManager>) bind TokensInteractor::class
    single(definition = DefinitionDispatcher(2) as Definition<AppStartupDeps>) bind app.account.ProfileEvent::class
    single(definition = DefinitionDispatcher(3) as Definition<ConversationSearchManager>) binds arrayOf(app.account.SearchManager::class, app.account.ConversationListener::class)
    single(definition = DefinitionDispatcher(4) as Definition<SearchImageRepository>)
    single(definition = DefinitionDispatcher(5) as Definition<ModelSelector>) bind app.account.SettingsEvent::class
    single(definition = DefinitionDispatcher(6) as Definition<RateReviewInteractor>)
    // The billing store's local source (ModuleDefinitionDispatcher 0).
    single { app.billing.prefs.BillingPrefsHolder(get()) }
    single { preferences.BillingPrefsDataSource(get()) }
    // The store's configuration for BillingManager: the app carries neither its Play licence key nor
    // its product id lists, so both are Koin properties (an empty key verifies no purchase signature;
    // billing_subscription_ids and billing_inapp_ids are comma-separated, empty by default).
    single {
        val ids = { name: String -> getProperty(name, "").split(',').map { it.trim() }.filter { it.isNotEmpty() } }
        app.billing.products.ProductIdsProvider(getProperty("billing_public_key", ""), ids("billing_subscription_ids"), ids("billing_inapp_ids"))
    }
    // DateRepository's formats (ModuleDefinitionDispatcher 12).
    single { app.collectors.DateFormatHolder(androidContext()) }
    // DataSourceHolder's user properties (the analytics interactor follows them); no data module builds them.
    single<app.preferences.SettingsDataSource> { app.preferences.UserPropertiesPrefs(get(), 0) }
    // Preference stores and the downloader holder that di6.DefinitionFactory asks for and no data module builds.
    single { app.preferences.NotificationsPrefs(get(), 0) }
    // The rate-review counters keep a file of their own: the app-opened count is written on each
    // opening that the first-launch flag's flow reports, and that flow re-emits on every write to its file.
    single {
        val context = androidContext()
        app.preferences.RateReviewLocalDataSource(
            androidx.datastore.preferences.core.PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("rate_review_pref_data_source") }, 0)
    }
    single { app.download.DownloaderHolder(get()) }
    // The premium repository the home and limit parts take is the billing store.
    single<domain.NetworkMonitor> { get<app.auth.BillingStore>() }
    // The session events HomeViewModel sends, through the app's analytics tracker.
    single<app.analytics.SessionAnalytics> { app.analytics.SessionAnalyticsImpl(get()) }
    // The banner controller's sources; the banner config is read for the app version's major.minor.
    single { BannerDataSources(get(), get(), getProperty<String>("api_module_version_name").split('.').take(2).joinToString(".")) }
    single(definition = DefinitionDispatcher(7) as Definition<BannerController>) binds arrayOf(CoroutineDispatchers::class, LogoutEvent::class)
    single(definition = DefinitionDispatcher(8) as Definition<PermissionGateway>) bind app.account.ConversationEvent::class
    single(definition = DefinitionDispatcher(9) as Definition<ScreenDependencies>)
    single(definition = DefinitionDispatcher(10) as Definition<AuthTokenSyncer>) bind ShareEvent::class
    single(definition = DefinitionDispatcher(11) as Definition<AccountService>) bind SearchEvent::class
    single(definition = DefinitionDispatcher(12) as Definition<AccountAnalyticsSource>)
    single(definition = DefinitionDispatcher(13) as Definition<StartupStateHolder>)
    single(definition = DefinitionDispatcher(14) as Definition<MainInteractor>) binds arrayOf(IAnalyticsInteractor::class, app.account.OfflineEvent::class)
    single(definition = DefinitionDispatcher(15) as Definition<HomeViewModel>)
    single(definition = DefinitionDispatcher(16) as Definition<PassthroughFactory>)
    single(definition = DefinitionDispatcher(17) as Definition<DebugRepositoryDelegate>)
    single(definition = DefinitionDispatcher(18) as Definition<PremiumDispatchProvider>) bind app.account.AuthEvent::class
    single(definition = DefinitionDispatcher(19) as Definition<ScopeDependencies>)
    single(definition = DefinitionDispatcher(20) as Definition<LanguageSelector>) bind StateMarker::class
    single(definition = DefinitionDispatcher(21) as Definition<VoiceLanguageManager>) bind app.account.ErrorEvent::class
    single(definition = DefinitionDispatcher(22) as Definition<LimitedEventsController>)
    single(definition = DefinitionDispatcher(23) as Definition<AppStateManagerDelegate>)
    single(definition = DefinitionDispatcher(24) as Definition<NetworkStateManagerDelegate>)
    single(definition = DefinitionDispatcher(25) as Definition<BillingConnectionManagerDelegate>)
    single(definition = DefinitionDispatcher(26) as Definition<DateManagerDelegate>)
    single(definition = DefinitionDispatcher(27) as Definition<ImageLoaderManagerDelegate>)
    single(definition = DefinitionDispatcher(28) as Definition<RateUsManagerDelegate>)
    single(definition = DefinitionDispatcher(29) as Definition<ErrorNotifier>)

    // The definition bodies of app/di4/KoinDefinitionDispatcher.kt (3, ScopesProviderWrapper, is in
    // baseModule). One instance each: BillingManager and the trackers share the PurchaseUpdateDispatcher's handlers.
    single(definition = StartupDefinitions(0) as Definition<ResourceInteractor>)
    single(definition = StartupDefinitions(1) as Definition<DimenResourceMapper>)
    single(definition = StartupDefinitions(2) as Definition<DrawableResourceMapper>)
    single(definition = StartupDefinitions(4) as Definition<PurchaseSuccessTracker>) bind subscriptions.BannerTrackerProvider::class
    single(definition = StartupDefinitions(5) as Definition<PremiumLimitTracker>) bind app.account.StateMarkerV::class
    single(definition = StartupDefinitions(6) as Definition<ObservableStore>) bind StateMarkerZ::class
    single(definition = StartupDefinitions(7) as Definition<ResourceTextProvider>) bind app.account.ChatEvent::class
    single(definition = StartupDefinitions(8) as Definition<ShareInfoProvider>) bind StateMarkerW::class
    single(definition = StartupDefinitions(9) as Definition<StartupDependencies>) bind app.account.OnboardingEvent::class
    single(definition = StartupDefinitions(10) as Definition<AppStartupInteractor>) binds arrayOf(ChatEventSink::class, domain.LaunchHandler::class)
    single(definition = StartupDefinitions(11) as Definition<PurchaseUpdateDispatcher>)
    single(definition = StartupDefinitions(12) as Definition<BillingManager>)

    single<ILangDataProvider> { LangDataProvider(get()) }
    single<IAbTestDataProvider> { AbTestDataProvider(get()) }
    single<app.account.PaywallEvent> { app.account.TokensRefreshProvider(get(), get()) }
    factory<app.startup.NetworkAvailableUseCase> { app.startup.NetworkStatusChecker(get()) }
    single<app.account.ThemeEvent> { app.account.AccountAnalyticsInteractorImpl(get()) }

    // The banner screen's use cases: products and purchases over the billing store, the onboarding flag.
    factory { concurrency.ApiClientFactory(get()) }
    factory<app.billing2.GetProductType> { app.billing2.ProductTypeUseCase(get(), get()) }
    factory<app.billing2.PurchaseProduct> { app.billing2.PurchaseUseCase(get(), get()) }
    factory(definition = app.module.ModuleDefinitionDispatcher(28, 0) as Definition<app.billing2.LoadProducts>)
    factory<app.billing.CollectPurchaseSubscriptionUseCase> {
        app.billing.BillingPurchasesUseCase(get(), org.cyridex.aisearch.models.billing.ProductInfo.Type.SUBSCRIPTION)
    }
    factory<app.billing.CollectPurchaseInappProductUseCase> {
        app.billing.BillingPurchasesUseCase(get(), org.cyridex.aisearch.models.billing.ProductInfo.Type.INAPP)
    }
    factory<app.injection.GetBannerInjectDataUseCase> { app.injection.BannerInjectDataUseCase(get()) }
    factory<app.startup.FirstLaunchSource> { app.startup.FirstLaunchWorker(get(), get()) }
    // The app's navigator (app.di2.DefinitionDispatcher 28); the one named "navigator" is the banner screen's.
    single(definition = app.di2.DefinitionDispatcher(28) as Definition<INavigator>)

    single { SessionManager(get(), get(), get()) }
    single { SubscriptionManager(get(), get(), get()) }
    single { PushTokenManager(get(), androidContext()) }
    single { AppStateObserver(get(), get()) }
    single { LanguageManagerImpl(get(), get(), get()) } bind LanguageManager::class
    single { DeviceInfoManager(get(), get(), get()) }
    single { FeatureManager(get(), get()) }
    single { HistoryManager(get(), get(), get()) }
    single { BannerManager(get(), get()) }
    single { ApiConfigProvider(getProperty("api_module_version_name")) }
    single<DebugRepository> { DebugPrefsDataSource(get()) }
    single { ReviewManager(get(), get()) }
    single { ChatManager(get(), get(), get(), get()) }
    single { NotificationScheduler(get(), get(), get()) }
    single { RemoteConfigHolder(get()) }
    single { BackgroundSync(get(), get()) }
    single {
        StartupComponents(
            sessionManager = get(),
            subscriptionManager = get(),
            pushTokenManager = get(),
            appStateObserver = get(),
            languageManager = get(),
            deviceInfoManager = get(),
            featureManager = get(),
            historyManager = get(),
            bannerManager = get(),
            reviewManager = get(),
            chatManager = get(),
            notificationScheduler = get(),
            remoteConfigInitializer = get(),
            backgroundSync = get(),
        )
    }
    // Notifications, consent, analytics and the debug panel: the debug destination's view model and the clipboard's context holder (the conversation and debug view models copy through it).
    factory(definition = app.di.definitions.KoinDefinitionDispatcher(16) as Definition<app.debug.DebugViewModel>)
    factory(definition = app.module.ModuleDefinitionDispatcher(26, 0) as Definition<app.startup.ContextSource>)

    // The drawer's and settings screens' notification and app-state use cases.
    single<app.notification.HistoryState> { app.notification.NotificationsEnabler(get(), get()) }
    single<app.notification.HistoryPresenter> { app.notification.NotificationsInteractor(get(), get()) }
    single<app.startup.AppStateIsForegroundUseCase> { app.startup.AppStateHolder(get()) }
    // The purchases followed for the user: a subscription bought outside the app is notified.
    single { app.account.AppStateObserver(get(), get(), get<AppStateManagerDelegate>()) }

    // ASK AND ANSWER: the conversation screen's loading phrases.
    factory<app.startup.RandomPhrasesSource> { app.startup.RandomPhrasesProvider(get(), get()) }
}
