/*
 * Implements a two-argument function whose behaviour is fixed by the index given at construction.
 * Indices 0 to 2 are steps for CoroutineContext.fold, used by ContextUtils.mergeContexts. Every
 * other index builds one app object from a Koin Scope, passed first, and its ParametersHolder,
 * passed second. Dependencies are pulled with scope.get, so each requested type must be resolvable
 * in that scope when the definition runs, or Koin fails the resolution. An instance keeps no state
 * beyond its index, so repeated calls with the same index behave the same way.
 */
package app.di6

import kotlin.coroutines.CoroutineContext
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import app.analytics.AnalyticsTracker
import app.assets.AssetsLocalDataSource
import app.auth.AccountPrefsRepository
import app.auth.AccountRepositoryImpl
import app.auth.AppInfoLocalDataSourceDelegate
import app.auth.AppNetworkState
import app.auth.AppSessionRepository
import app.auth.AuthRepository
import app.auth.ChatRepositoryImpl
import app.auth.ContentRepository
import app.auth.ConversationAnalyticsPrefs
import app.auth.ConversationRepository
import app.auth.DataSourceHolder
import app.auth.DatabaseInfoRepository
import app.auth.FilesRepository
import app.auth.FirstLaunchRepository
import app.auth.GoogleFirebaseAuthRepository
import app.auth.HintsRepository
import app.auth.ImageCompressor
import app.auth.LangContentRepository
import app.auth.LimitedEventsStore
import app.auth.ModelNamePrefs
import app.auth.NotificationsFlowProvider
import app.auth.RateUsRepository
import app.auth.RemoteConfigRepository
import app.auth2.AuthManager
import app.banner2.BannerDialogInteractorImpl
import app.banner2.BannerRepository
import app.banner3.BannerViewModel
import app.banner4.NavigationDelegate
import app.collectors.AuthDependencies
import app.collectors.DatabaseInfoLocalDataSource
import app.collectors.DateLocalDataSource
import app.collectors.Visitor
import app.conversation.ConversationLocalDataSource
import app.conversation.MessageLocalDataSource
import app.delegates.AppStateManagerDelegate
import app.delegates.RateUsManagerDelegate
import app.download.DownloaderHolder
import app.googleauth.GoogleAuthSdk
import app.hints.HintsLocalDataSource
import app.lang.LangLocalDataSource
import app.network.ImageRotationUtils
import app.network.NetworkStateManager
import app.notifications.NotificationsDataSource
import app.preferences.AccountPrefsDataSource
import app.preferences.AnalyticsPrefsDataSource
import app.preferences.AppSessionPrefsDataSource
import app.preferences.AuthSettings
import app.preferences.ContentPrefsDataSource
import app.preferences.DataSourceSettings
import app.preferences.EventsCohortSettings
import app.preferences.FirstLaunchPrefsDataSource
import app.preferences.ModelSettings
import app.preferences.NotificationsPrefs
import app.preferences.RateUsPrefsDataSource
import app.remote.AccountRemoteSource
import app.remote.AuthRemoteApi
import app.remote.ConfigDataSource
import app.remote.ContentRemoteSource
import app.remote.ConversationDataSource
import app.remote.ConversationRemoteDataSource
import app.remote.HintRemoteApi
import app.scope.ScopesProviderWrapper
import app.startup.FirstLaunchSource
import app.startup.NetworkAvailableUseCase
import image.FilesLocalDataSource
import subscriptions.BannerTrackerProvider

/**
 * Lambdas selected by [index]: steps for folding coroutine contexts (0..2)
 * and Koin definitions that receive the resolving [Scope] and its [ParametersHolder].
 */
class DefinitionFactory(
    val index: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts both arguments before doing anything else, even when one is unused. A
     * call with arguments of the wrong kind therefore fails at the cast instead of building an
     * object.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            // The Element cast only confirms that the fold passes context elements. Folding false
            // over three elements with this step yields false.
            0 -> {
                // Keeps the accumulated flag unchanged for every element.
                val result = p1 as Boolean
                p2 as CoroutineContext.Element
                return result
            }
            // A left fold step: starting from EmptyCoroutineContext with elements A then B, it
            // produces (Empty + A) + B, which holds the same elements as A + B.
            1 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            // Same operation as index 1; mergeContexts uses this one for the right-hand context.
            2 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            3 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Cases 3 and 4 resolve the same two dependency types and differ only in the
                // trailing constructor argument: 1 here, 0 in case 4.
                return NavigationDelegate(
                    scope.get<INavigator>(), scope.get<BannerDialogInteractorImpl>(), 1
                )
            }
            4 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return NavigationDelegate(
                    scope.get<INavigator>(), scope.get<BannerDialogInteractorImpl>(), 0
                )
            }
            5 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // BannerArgs must be supplied by the caller as a definition parameter, looked up
                // by its class. If it is missing, DefinitionParameterException is thrown with the
                // class's full name before any other dependency is resolved.
                val args = holder.getOrNull<BannerArgs>(BannerArgs::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + BannerArgs::class.getFullName() + "'"
                    )
                // All parameters except the navigators are resolved by their declared types. The
                // two navigators come from the qualifiers "navigator" and "navigator_dialog", so
                // definitions registered under exactly those names must exist.
                return BannerViewModel(
                    args = args,
                    dispatcherProvider = scope.get(),
                    bannerInteractor = scope.get(),
                    bannerEventsTrackerInteractor = scope.get(),
                    premiumInteractor = scope.get(),
                    linkInteractor = scope.get(),
                    langInteractor = scope.get(),
                    toastInteractor = scope.get(),
                    whatIsItProductUseCase = scope.get(),
                    buyProduct = scope.get(),
                    getProductInfo = scope.get(),
                    collectPurchaseSubscription = scope.get(),
                    collectPurchaseInappProduct = scope.get(),
                    getBannerInjectData = scope.get(),
                    markOnboardingAsComplete = scope.get(),
                    networkAvailable = scope.get(),
                    navigatorNormal = scope.get(named("navigator")),
                    navigatorDialog = scope.get(named("navigator_dialog"))
                )
            }
            6 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The repository's remote files source is whatever DownloaderHolder the scope
                // provides.
                return FilesRepository(
                    filesLocalDataSource = scope.get<FilesLocalDataSource>(),
                    filesRemoteDataSource = scope.get<DownloaderHolder>(),
                    assetsLocalDataSource = scope.get<AssetsLocalDataSource>()
                )
            }
            7 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The resolved ModelSettings is cast to ModelSettingsRepository. If the registered
                // instance does not implement that type, this throws ClassCastException.
                return ModelNamePrefs(
                    scope.get<ModelSettings>() as app.preferences.ModelSettingsRepository
                )
            }
            8 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Arguments are positional, so their order must follow the RateUsRepository
                // constructor: prefs data source first, then the manager delegate.
                return RateUsRepository(
                    scope.get<RateUsPrefsDataSource>(),
                    scope.get<RateUsManagerDelegate>()
                )
            }
            9 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Combines the language source, local and remote hint sources, and the scopes
                // provider in one repository.
                return HintsRepository(
                    langLocalDataSource = scope.get<LangLocalDataSource>(),
                    hintsLocalDataSource = scope.get<HintsLocalDataSource>(),
                    hintsRemoteDataSource = scope.get<HintRemoteApi>(),
                    scopeRepositoryProvider = scope.get<ScopesProviderWrapper>()
                )
            }
            10 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Wraps the scope's Visitor as the app-info local data source.
                return AppInfoLocalDataSourceDelegate(
                    scope.get<Visitor>()
                )
            }
            11 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Pairs the notifications data source with its prefs; the order is positional.
                return NotificationsFlowProvider(
                    scope.get<NotificationsDataSource>(),
                    scope.get<NotificationsPrefs>()
                )
            }
            12 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Cases 12 and 13 both request ContentPrefsDataSource; whether they share one
                // instance depends on how that type is declared in Koin.
                return ContentRepository(
                    contentPrefsDataSource = scope.get<ContentPrefsDataSource>()
                )
            }
            13 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return LangContentRepository(
                    langContentRemoteDataSource = scope.get<ContentRemoteSource>(),
                    contentPrefsDataSource = scope.get<ContentPrefsDataSource>()
                )
            }
            14 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Positional order is remote source, local source, then date source; swapping two
                // of these would only compile if their types happen to match.
                return ConversationRepository(
                    scope.get<ConversationRemoteDataSource>(),
                    scope.get<ConversationLocalDataSource>(),
                    scope.get<DateLocalDataSource>()
                )
            }
            15 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return DataSourceHolder(
                    scope.get<DataSourceSettings>()
                )
            }
            16 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Four positional dependencies; DateLocalDataSource and FilesLocalDataSource are
                // the same types that cases 14 and 6 request.
                return ChatRepositoryImpl(
                    scope.get<MessageLocalDataSource>(),
                    scope.get<ConversationDataSource>(),
                    scope.get<DateLocalDataSource>(),
                    scope.get<FilesLocalDataSource>()
                )
            }
            17 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Needs an ImageRotationUtils, which is the type case 18 constructs.
                return ImageCompressor(
                    scope.get<FilesLocalDataSource>(),
                    scope.get<ImageRotationUtils>()
                )
            }
            18 -> {
                // No dependencies are read. The casts remain so that misuse still fails, as in the
                // other branches.
                p1 as Scope
                p2 as ParametersHolder
                return ImageRotationUtils()
            }
            19 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Both this case and case 20 resolve AuthManager from the scope.
                return GoogleFirebaseAuthRepository(
                    scope.get<GoogleAuthSdk>(),
                    scope.get<AuthManager>()
                )
            }
            20 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The accountPrefsDataSource parameter is filled with AuthSettings, not
                // AccountPrefsDataSource, which case 22 uses instead.
                return AccountRepositoryImpl(
                    remoteDataSource = scope.get<AccountRemoteSource>(),
                    accountPrefsDataSource = scope.get<AuthSettings>(),
                    firebase = scope.get<AuthManager>()
                )
            }
            21 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Joins the app-state delegate and the network-state manager by named arguments,
                // so the order of parameters does not matter here.
                return AppNetworkState(
                    appStateManager = scope.get<AppStateManagerDelegate>(),
                    networkStateManager = scope.get<NetworkStateManager>()
                )
            }
            22 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Cases 22 to 28 each wrap a single resolved data source or settings object.
                return AccountPrefsRepository(
                    scope.get<AccountPrefsDataSource>()
                )
            }
            23 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return ConversationAnalyticsPrefs(
                    scope.get<AnalyticsPrefsDataSource>()
                )
            }
            24 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return AppSessionRepository(
                    scope.get<AppSessionPrefsDataSource>()
                )
            }
            25 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Built on EventsCohortSettings as its only dependency.
                return LimitedEventsStore(
                    scope.get<EventsCohortSettings>()
                )
            }
            26 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return FirstLaunchRepository(
                    scope.get<FirstLaunchPrefsDataSource>()
                )
            }
            27 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Named argument; only the database info local source is needed.
                return DatabaseInfoRepository(
                    databaseInfoLocalDataSource = scope.get<DatabaseInfoLocalDataSource>()
                )
            }
            28 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Reads from the scope's ConfigDataSource.
                return RemoteConfigRepository(
                    scope.get<ConfigDataSource>()
                )
            }
            else -> {
                // Any index not listed above falls here, including negative indices and values
                // above 28. An unknown index therefore builds an AuthRepository instead of
                // throwing.
                val scope = p1 as Scope
                p2 as ParametersHolder
                return AuthRepository(
                    scope.get<AuthDependencies>(),
                    scope.get<AuthRemoteApi>()
                )
            }
        }
    }
}
