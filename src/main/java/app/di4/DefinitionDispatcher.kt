package app.di4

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
import account.MainInteractor
import app.account.ModelSelector
import app.account.PassthroughFactory
import app.account.PermissionGateway
import app.account.PremiumDispatchProvider
import account.RateReviewInteractor
import app.account.ScopeDependencies
import app.account.ScreenDependencies
import app.account.SearchImageRepository
import app.account.StartupStateHolder
import app.account.TokensSyncManager
import app.account.VoiceLanguageManager
import app.delegates.AppStateManagerDelegate
import app.delegates.BillingConnectionManagerDelegate
import app.delegates.DateManagerDelegate
import delegates.ImageLoaderManagerDelegate
import app.delegates.NetworkStateManagerDelegate
import app.delegates.RateUsManagerDelegate
import subscriptions.LimitedEventsController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition body; the index selects which dependency is built from the scope.
class DefinitionDispatcher(val definitionIndex: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * The index is fixed at construction, so one instance always builds the same type. Indices 0
     * to 28 each map to one type, and any other value, negative ones included, falls to the else
     * branch and builds ErrorNotifier. The holder's parameters are never read, so values passed at
     * injection time do not reach these constructors. The result is typed Any, so the caller must
     * cast it to the registered type.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (definitionIndex) {
        // Each scope.get() call infers its target type from the constructor parameter it fills.
        // Named arguments are evaluated in written order, so if a lookup fails, Koin throws and no
        // instance is returned.
        0 -> HintsPresenter(
            dispatchers = scope.get(),
            appsflyerStore = scope.get(),
            hintsRepository = scope.get(),
            langStore = scope.get(),
            dateRepository = scope.get(),
            screenNavigationTracker = scope.get(),
        )
        1 -> TokensSyncManager(
            appsflyerStore = scope.get(),
            tokenStateSource = scope.get(),
            networkMonitor = scope.get(),
            billingRepository = scope.get(),
            authRepository = scope.get(),
            sessionRepository = scope.get(),
            remoteConfigRepository = scope.get(),
            dateRepository = scope.get(),
        )
        2 -> AppStartupDeps(
            appsflyerStore = scope.get(),
            appSessionRepository = scope.get(),
            firstLaunchRepository = scope.get(),
            appAnalyticsRepository = scope.get(),
        )
        3 -> ConversationSearchManager(
            dispatchers = scope.get(),
            appsflyerStore = scope.get(),
            conversationRepository = scope.get(),
            conversationAnalyticsPrefs = scope.get(),
            chatRepository = scope.get(),
            modelNamePrefs = scope.get(),
            remoteConfigRepository = scope.get(),
            dateRepository = scope.get(),
            langStore = scope.get(),
            paywallEvent = scope.get(),
            rateReviewInteractor = scope.get(),
            screenEvent = scope.get(),
            chatEvent = scope.get(),
            accountTracker = scope.get(),
        )
        4 -> SearchImageRepository(
            appsflyerStore = scope.get(),
            dispatchers = scope.get(),
            screenTrackerBinding = scope.get(),
            imageCompressor = scope.get(),
        )
        5 -> ModelSelector(
            appsflyerStore = scope.get(),
            modelNamePrefs = scope.get(),
            remoteConfigRepository = scope.get(),
            firstLaunchRepository = scope.get(),
            networkMonitor = scope.get(),
            billingRepository = scope.get(),
        )
        6 -> RateReviewInteractor(
            appsflyerStore = scope.get(),
            screenEvent = scope.get(),
            rateReviewStore = scope.get(),
            remoteConfigRepository = scope.get(),
            rateUsRepository = scope.get(),
            firstLaunchRepository = scope.get(),
        )
        7 -> BannerController(
            appsflyerStore = scope.get(),
            errorReporter = scope.get(),
            analyticsTracker = scope.get(),
            remoteConfigRepository = scope.get(),
            dataSourceHolder = scope.get(),
        )
        8 -> PermissionGateway(
            permissionChecker = scope.get(),
            eventBus = scope.get(),
            activityProvider = scope.get(),
        )
        9 -> ScreenDependencies(
            appsflyerStore = scope.get(),
            billingRepository = scope.get(),
            sessionRepository = scope.get(),
            appLifecycleTracker = scope.get(),
            resourceTextProvider = scope.get(),
        )
        10 -> AuthTokenSyncer(
            appsflyerStore = scope.get(),
            authRepository = scope.get(),
            syncStateSource = scope.get(),
            accountRepository = scope.get(),
            sessionRepository = scope.get(),
            paywallEvent = scope.get(),
            conversationListener = scope.get(),
        )
        // The scope argument here goes through scope.get() like the others and is looked up by its
        // declared parameter type. It is not the Koin Scope that invoke receives.
        11 -> AccountService(
            scope = scope.get(),
            accountRepository = scope.get(),
        )
        12 -> AccountAnalyticsSource(
            sessionRepository = scope.get(),
        )
        13 -> StartupStateHolder(
            scope = scope.get(),
            dispatchers = scope.get(),
            consentManager = scope.get(),
            sessionRepository = scope.get(),
        )
        // sessionRepository and sessionRepository2 are separate lookups, each resolved by its own
        // parameter type. If both types are the same, both get whatever that single definition
        // yields.
        14 -> MainInteractor(
            appsflyerStore = scope.get(),
            screenNavigationTracker = scope.get(),
            shareTracker = scope.get(),
            crashlyticsErrorLogger = scope.get(),
            remoteConfigRepository = scope.get(),
            networkMonitor = scope.get(),
            accountRepository = scope.get(),
            sessionRepository = scope.get(),
            conversationAnalyticsPrefs = scope.get(),
            limitedEventsStore = scope.get(),
            authRepository = scope.get(),
            localeProvider = scope.get(),
            permissionChecker = scope.get(),
            firstLaunchRepository = scope.get(),
            localCache = scope.get(),
            dataSourceHolder = scope.get(),
            analyticsHolder = scope.get(),
            notificationsFlowProvider = scope.get(),
            sessionRepository2 = scope.get(),
            eventBus = scope.get(),
            analyticsTracker = scope.get(),
            amplitudeAnalytics = scope.get(),
            firebaseEventTracker = scope.get(),
            activityProvider = scope.get(),
        )
        // HomeViewModel's startupStateHolder comes from scope.get(), so its lifetime follows how
        // that type is registered, not this branch.
        15 -> HomeViewModel(
            scope = scope.get(),
            startupStateHolder = scope.get(),
            offlineEvent = scope.get(),
            errorReporter = scope.get(),
            networkMonitor = scope.get(),
            remoteConfigRepository = scope.get(),
            firstLaunchRepository = scope.get(),
            authRepository = scope.get(),
            dateRepository = scope.get(),
            notificationsFlowProvider = scope.get(),
            screenNavigationTracker = scope.get(),
            appAnalyticsRepository = scope.get(),
            eventBus = scope.get(),
        )
        16 -> PassthroughFactory(
            databaseInfoRepository = scope.get(),
        )
        17 -> DebugRepositoryDelegate(
            localeProvider = scope.get(),
        )
        18 -> PremiumDispatchProvider(
            dispatchers = scope.get(),
            networkMonitor = scope.get(),
        )
        19 -> ScopeDependencies(
            appsflyerStore = scope.get(),
            sessionRepository = scope.get(),
            dateRepository = scope.get(),
        )
        20 -> LanguageSelector(
            prefs = scope.get(),
            langStore = scope.get(),
            localeUpdater = scope.get(),
        )
        21 -> VoiceLanguageManager(
            scope = scope.get(),
            speechRecognitionController = scope.get(),
            localeUpdater = scope.get(),
            langStateHolder = scope.get(),
            langStore = scope.get(),
            resourceTextProvider = scope.get(),
            subscriptionRepository = scope.get(),
        )
        // LimitedEventsController is imported from subscriptions rather than app.account, so
        // moving files can break this branch independently of the others.
        22 -> LimitedEventsController(
            scope = scope.get(),
            limitedEventsStore = scope.get(),
            appSessionRepository = scope.get(),
            localeProvider = scope.get(),
        )
        // Indices 23 to 28 each wrap a single manager taken from the scope. The wrapped manager's
        // type must already be resolvable when these branches run.
        23 -> AppStateManagerDelegate(
            manager = scope.get(),
        )
        24 -> NetworkStateManagerDelegate(
            manager = scope.get(),
        )
        25 -> BillingConnectionManagerDelegate(
            manager = scope.get(),
        )
        26 -> DateManagerDelegate(
            manager = scope.get(),
        )
        27 -> ImageLoaderManagerDelegate(
            imageLoaderManager = scope.get(),
        )
        28 -> RateUsManagerDelegate(
            manager = scope.get(),
        )
        else -> ErrorNotifier(
            scope = scope.get(),
            resourceTextProvider = scope.get(),
        )
    }
}
