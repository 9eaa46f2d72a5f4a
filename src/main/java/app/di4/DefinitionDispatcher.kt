/*
 * Builds one dependency object per call from a Koin Scope, with the class picked by an integer
 * index fixed at construction. An instance is itself a function of (Scope, ParametersHolder)
 * returning Any, so one class can serve as the body of many definitions, each holding its own
 * index. Every constructor argument comes from scope.get(), which resolves by the parameter's
 * declared type, and the ParametersHolder is never read. Indices 0 through 28 map to specific
 * classes, and any other value, negatives included, falls through to ErrorNotifier. Because the
 * result is typed Any, the index alone decides the concrete type a caller receives.
 */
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
     * The when runs on every invoke, so each call builds a fresh object; whether it is reused
     * depends on how the definition is registered. If any lookup finds no definition, Koin's
     * exception leaves invoke and no object is returned.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (definitionIndex) {
        // Index 0: six lookups from the same scope; a failure in any of them means no
        // HintsPresenter is created.
        0 -> HintsPresenter(
            dispatchersProvider = scope.get(),
            scopesProvider = scope.get(),
            hintsRepository = scope.get(),
            langRepository = scope.get(),
            dateRepository = scope.get(),
            trackerScreenNavigation = scope.get(),
        )
        // Kotlin evaluates named arguments in the order they are written, so these eight lookups
        // run top to bottom, and the first type that cannot be resolved is the one that fails.
        1 -> TokensSyncManager(
            scopesProvider = scope.get(),
            tokensRepository = scope.get(),
            premiumRepository = scope.get(),
            billingRepository = scope.get(),
            authRepository = scope.get(),
            appStateRepository = scope.get(),
            remoteConfigRepository = scope.get(),
            dateRepository = scope.get(),
        )
        // Index 2 needs four lookups, including firstLaunchRepository, which indices 5, 6, 14 and
        // 15 also request.
        2 -> AppStartupDeps(
            scopesProvider = scope.get(),
            appSessionRepository = scope.get(),
            firstLaunchRepository = scope.get(),
            trackerAppLaunch = scope.get(),
        )
        // Index 3 has fourteen lookups, the most after index 14. If rateReviewInteractor's type is
        // registered through this dispatcher with index 6, resolving it re-enters invoke with that
        // index before this constructor runs.
        3 -> ConversationSearchManager(
            dispatchersProvider = scope.get(),
            scopesProvider = scope.get(),
            conversationRepository = scope.get(),
            conversationAnalyticsRepository = scope.get(),
            messagesRepository = scope.get(),
            modelRepository = scope.get(),
            remoteConfigRepository = scope.get(),
            dateRepository = scope.get(),
            langRepository = scope.get(),
            tokensInteractor = scope.get(),
            rateReviewInteractor = scope.get(),
            mandatoryEventsInteractor = scope.get(),
            resourcesInteractor = scope.get(),
            trackerApi = scope.get(),
        )
        // Index 4 takes scopesProvider before dispatchersProvider; since lookups go by type, this
        // order only affects which lookup runs first.
        4 -> SearchImageRepository(
            scopesProvider = scope.get(),
            dispatchersProvider = scope.get(),
            imageRepository = scope.get(),
        )
        // Index 5 reads both premiumRepository and billingRepository, the same pair that index 1
        // resolves.
        5 -> ModelSelector(
            scopesProvider = scope.get(),
            modelRepository = scope.get(),
            remoteConfigRepository = scope.get(),
            firstLaunchRepository = scope.get(),
            premiumRepository = scope.get(),
            billingRepository = scope.get(),
        )
        // Index 6 builds RateReviewInteractor, which comes from the account package rather than
        // app.account.
        6 -> RateReviewInteractor(
            scopesProvider = scope.get(),
            mandatoryEventsInteractor = scope.get(),
            bannerRateReviewInteractor = scope.get(),
            remoteConfigRepository = scope.get(),
            rateReviewRepository = scope.get(),
            firstLaunchRepository = scope.get(),
        )
        // Index 7 is among the branches that take no scopesProvider; its five arguments are all
        // resolved directly.
        7 -> BannerController(
            appsflyerStore = scope.get(),
            errorReporter = scope.get(),
            analyticsTracker = scope.get(),
            remoteConfigRepository = scope.get(),
            dataSourceHolder = scope.get(),
        )
        // Index 8 needs appPermissionProvider, which indices 14 and 15 also request by the same
        // name.
        8 -> PermissionGateway(
            repository = scope.get(),
            appPermissionProvider = scope.get(),
            activityProvider = scope.get(),
        )
        // Index 9: five lookups, among them notificationProvider and resourcesRepository.
        9 -> ScreenDependencies(
            scopesProvider = scope.get(),
            billingRepository = scope.get(),
            appStateRepository = scope.get(),
            notificationProvider = scope.get(),
            resourcesRepository = scope.get(),
        )
        // Index 10 includes conversationInteractor and tokensInteractor, so building it may
        // trigger construction of those objects first.
        10 -> AuthTokenSyncer(
            scopesProvider = scope.get(),
            authRepository = scope.get(),
            firebaseAuthRepository = scope.get(),
            accountRepository = scope.get(),
            accountAnalyticsRepository = scope.get(),
            tokensInteractor = scope.get(),
            conversationInteractor = scope.get(),
        )
        // The scopesProvider argument here goes through scope.get() like the others and is looked up by its
        // declared parameter type. It is not the Koin Scope that invoke receives.
        11 -> AccountService(
            scopesProvider = scope.get(),
            accountRepository = scope.get(),
        )
        // Index 12 takes a single argument, so one missing definition is its only failure case.
        12 -> AccountAnalyticsSource(
            sessionRepository = scope.get(),
        )
        // Index 13 builds StartupStateHolder, the same type that index 15 receives as its
        // gdprInteractor.
        13 -> StartupStateHolder(
            scopesProvider = scope.get(),
            dispatchersProvider = scope.get(),
            gdprSdk = scope.get(),
            appStateRepository = scope.get(),
        )
        // accountAnalyticsRepository and appStateRepository are separate lookups, each resolved by its own
        // parameter type. If both types are the same, both get whatever that single definition
        // yields.
        14 -> MainInteractor(
            scopesProvider = scope.get(),
            trackerScreenNavigation = scope.get(),
            trackerScreenEvents = scope.get(),
            interactorRemoteLogger = scope.get(),
            remoteConfigRepository = scope.get(),
            premiumRepository = scope.get(),
            accountRepository = scope.get(),
            accountAnalyticsRepository = scope.get(),
            conversationAnalyticsRepository = scope.get(),
            limitedEventsRepository = scope.get(),
            authRepository = scope.get(),
            debugRepository = scope.get(),
            permissionRepository = scope.get(),
            firstLaunchRepository = scope.get(),
            deviceInfoProvider = scope.get(),
            userPropertiesRepository = scope.get(),
            userPropertiesBannerProvider = scope.get(),
            notificationAlarmTaskRepository = scope.get(),
            appStateRepository = scope.get(),
            appPermissionProvider = scope.get(),
            appsflyer = scope.get<app.providers.AppAnalyticsTracker>(),
            amplitude = scope.get(),
            firebase = scope.get(),
            qonversion = scope.get(),
        )
        // HomeViewModel's gdprInteractor (StartupStateHolder) comes from scope.get(), so its lifetime follows how
        // that type is registered, not this branch.
        15 -> HomeViewModel(
            coroutineScopes = scope.get(),
            gdprInteractor = scope.get(),
            analyticsInteractor = scope.get(),
            htmlBannerInteractor = scope.get(),
            premiumRepository = scope.get(),
            remoteConfigRepository = scope.get(),
            firstLaunchRepository = scope.get(),
            authRepository = scope.get(),
            dateRepository = scope.get(),
            notificationRepository = scope.get(),
            trackerScreenNavigation = scope.get(),
            trackerSession = scope.get(),
            appPermissionProvider = scope.get(),
        )
        // Index 16 is the only branch that reads nothing from the scope, so it cannot fail on a
        // missing definition.
        16 -> PassthroughFactory()
        // Indices 17 and 23 to 28 each wrap one resolved object in a delegate class, so their only
        // dependency is that single lookup.
        17 -> DebugRepositoryDelegate(
            debugRepository = scope.get(),
        )
        // Index 18 pairs dispatchersProvider with premiumRepository and needs nothing else.
        18 -> PremiumDispatchProvider(
            dispatchersProvider = scope.get(),
            premiumRepository = scope.get(),
        )
        // Index 19: three lookups, with appStateRepository and dateRepository shared by several
        // other branches.
        19 -> ScopeDependencies(
            scopesProvider = scope.get(),
            appStateRepository = scope.get(),
            dateRepository = scope.get(),
        )
        // Index 20 resolves localeManager and langRepository, and index 21 asks for the same two
        // names.
        20 -> LanguageSelector(
            scopesProvider = scope.get(),
            langRepository = scope.get(),
            localeManager = scope.get(),
        )
        // Index 21: seven lookups; whether it shares instances with index 20 depends on how those
        // types are registered.
        21 -> VoiceLanguageManager(
            scopesProvider = scope.get(),
            voiceInputManager = scope.get(),
            localeManager = scope.get(),
            voiceLangRepository = scope.get(),
            langRepository = scope.get(),
            resourcesRepository = scope.get(),
            trackerStt = scope.get(),
        )
        // Index 22 builds LimitedEventsController from the subscriptions package, using four
        // lookups.
        22 -> LimitedEventsController(
            scopesProvider = scope.get(),
            limitedEventsRepository = scope.get(),
            appSessionRepository = scope.get(),
            debugRepository = scope.get(),
        )
        // Index 23 hands the resolved appStateManager to its delegate.
        23 -> AppStateManagerDelegate(
            appStateManager = scope.get(),
        )
        // Index 24 wraps networkStateManager.
        24 -> NetworkStateManagerDelegate(
            networkStateManager = scope.get(),
        )
        // Index 25 wraps billingConnectionManager.
        25 -> BillingConnectionManagerDelegate(
            billingConnectionManager = scope.get(),
        )
        // Index 26 wraps dateManager.
        26 -> DateManagerDelegate(
            dateManager = scope.get(),
        )
        // Index 27 comes from the delegates package instead of app.delegates.
        27 -> ImageLoaderManagerDelegate(
            imageLoaderManager = scope.get(),
        )
        // Index 28 is the last explicit branch; any index of 29 or more, or below 0, builds
        // ErrorNotifier below instead of throwing.
        28 -> RateUsManagerDelegate(
            rateUsManager = scope.get(),
        )
        else -> ErrorNotifier(
            scopesProvider = scope.get(),
            resourcesRepository = scope.get(),
        )
    }
}
