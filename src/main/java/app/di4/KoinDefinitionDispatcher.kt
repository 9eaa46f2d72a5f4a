/*
 * Routes many Koin definition bodies, plus one list-key function, through a single Function2
 * class, picking the branch by an integer id fixed at construction. For ids 0 to 12, the first
 * argument must be a Scope. Most of these branches build an object by resolving its constructor
 * dependencies from that Scope. For ids 14 and up, both arguments are forwarded as a Scope and a
 * ParametersHolder to factory functions from the api di package. Id 13 instead reads the second
 * argument as a ListItem and returns its id, so the same class can act as a list key lambda.
 */
package app.di4

import app.account.AppStartupInteractor
import app.account.BillingEvent
import app.account.ObservableStore
import app.account.OfflineEvent
import app.account.PaywallEvent
import app.account.PremiumLimitTracker
import app.account.RateReviewInteractor
import app.account.ResourceTextProvider
import app.account.ShareInfoProvider
import app.account.StartupDependencies
import app.account.StartupStateHolder
import app.analytics.AnalyticsTracker
import app.analytics.EventNameMapper
import app.scope.AppsflyerStore
import app.scope.DispatchersProvider
import app.scope.LocalCache
import app.scope.ScopesProviderWrapper
import app.resources.DimenResourceMapper
import app.resources.DimenResourcesProvider
import app.resources.DrawableResourceMapper
import app.resources.DrawableResourcesProvider
import app.resources.ResourceInteractor
import app.resources.ResourcesProvider
import app.data.BillingRepository
import app.data.NetworkMonitor
import org.cyridex.aisearch.api.di.createAccountRemoteManager
import org.cyridex.aisearch.api.di.createAuthApi
import org.cyridex.aisearch.api.di.createAuthRemoteManager
import org.cyridex.aisearch.api.di.createConversationApi
import org.cyridex.aisearch.api.di.createConversationRemoteManager
import org.cyridex.aisearch.api.di.createContentRemoteManager
import org.cyridex.aisearch.api.di.createCryptography
import org.cyridex.aisearch.api.di.createDeviceUuidStorage
import org.cyridex.aisearch.api.di.createFileDownloader
import org.cyridex.aisearch.api.di.createFirebaseTokenProvider
import org.cyridex.aisearch.api.di.createInterceptorProvider
import org.cyridex.aisearch.api.di.createJson
import org.cyridex.aisearch.api.di.createMetaKeyRequestEncryptionManager
import org.cyridex.aisearch.api.di.createNullableJsonConverterFactory
import org.cyridex.aisearch.api.di.createQuestionApi
import org.cyridex.aisearch.api.di.createTokenStorage
import org.cyridex.aisearch.api.di.createTokenUpdateController
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.billing.BillingManager
import app.billing.PurchaseUpdateDispatcher
import app.ui2.ListItem
import subscriptions.PurchaseSuccessTracker
import app.auth.AppInfoLocalDataSourceDelegate
import app.auth.DataSourceHolder
import app.auth.FirstLaunchRepository
import app.auth.HintsRepository
import app.auth.LangStore
import app.auth.PermissionChecker
import app.auth.StringsProvider
import app.auth.TokenStateSource
import app.auth.DateRepository

/**
 * Единый диспетчер определений Koin.
 *
 * definitionId: id, передаваемый в конструктор, выбирает тело определения
 * (фабрики или синглтона) либо функцию ключа элемента списка.
 **/
class KoinDefinitionDispatcher(
    val definitionId: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // The id is checked on every call, so an instance always builds the same kind of object.
        // Nothing is cached here, so whether callers get a fresh or a shared instance depends on
        // how the dispatcher is registered.
        return when (definitionId) {
            0 -> {
                // The constructor branches read only the first argument. A null or non-Scope
                // argument makes this cast throw before any dependency lookup.
                val scope = p1 as Scope
                // Each get resolves one dependency from the scope at construction time. With an
                // explicit type argument, as here, the lookup type stays fixed even if the
                // constructor parameter type changes.
                ResourceInteractor(
                    resourcesProvider = scope.get<ResourcesProvider>(),
                )
            }
            1 -> {
                val scope = p1 as Scope
                DimenResourceMapper(
                    dimenResourcesProvider = scope.get<DimenResourcesProvider>(),
                )
            }
            2 -> {
                val scope = p1 as Scope
                DrawableResourceMapper(
                    drawableResourcesProvider = scope.get<DrawableResourcesProvider>(),
                )
            }
            3 -> {
                val scope = p1 as Scope
                // A get with no type argument infers the requested type from the constructor
                // parameter. Changing a parameter type therefore changes which definition is
                // resolved, and a missing definition fails at this call.
                ScopesProviderWrapper(
                    scopesProvider = scope.get(),
                )
            }
            4 -> {
                val scope = p1 as Scope
                PurchaseSuccessTracker(
                    billingRepository = scope.get(),
                    tracker = scope.get(),
                )
            }
            5 -> {
                val scope = p1 as Scope
                PremiumLimitTracker(
                    scopesProvider = scope.get(),
                    premiumRepository = scope.get(),
                    tokensRepository = scope.get(),
                    dateRepository = scope.get(),
                    resourcesRepository = scope.get(),
                    trackerLimitEvents = scope.get(),
                )
            }
            6 -> {
                // Needs nothing from the scope, so p1 is ignored, and this branch also works when
                // p1 is null.
                ObservableStore()
            }
            7 -> {
                val scope = p1 as Scope
                ResourceTextProvider(
                    resourcesRepository = scope.get(),
                )
            }
            8 -> {
                val scope = p1 as Scope
                // Lookup types are written out here. The resourceTextProvider argument is resolved
                // as StringsProvider, not as the ResourceTextProvider built in branch 7.
                ShareInfoProvider(
                    offlineEvent = scope.get<OfflineEvent>(),
                    networkMonitor = scope.get<NetworkMonitor>(),
                    appInfoDelegate = scope.get<AppInfoLocalDataSourceDelegate>(),
                    localCache = scope.get<LocalCache>(),
                    resourceTextProvider = scope.get<StringsProvider>(),
                )
            }
            9 -> {
                val scope = p1 as Scope
                StartupDependencies(
                    dispatchersProvider = scope.get(),
                    appPermissionProvider = scope.get(),
                    gdprInteractor = scope.get(),
                    userPropertiesRepository = scope.get(),
                    langRepository = scope.get(),
                    permissionRepository = scope.get(),
                )
            }
            10 -> {
                val scope = p1 as Scope
                // Named arguments are evaluated in the order written, so the thirteen lookups run
                // top to bottom, and the first missing dependency stops all later ones.
                AppStartupInteractor(
                    scopesProvider = scope.get(),
                    dispatchersProvider = scope.get(),
                    analyticsInteractor = scope.get(),
                    contentDataInteractor = scope.get(),
                    bannerInteractor = scope.get(),
                    tokensInteractor = scope.get(),
                    rateReviewInteractor = scope.get(),
                    appInfoRepository = scope.get(),
                    dateRepository = scope.get(),
                    debugRepository = scope.get(),
                    billingRepository = scope.get(),
                    firstLaunchRepository = scope.get(),
                    hintsRepository = scope.get(),
                )
            }
            11 -> {
                PurchaseUpdateDispatcher()
            }
            12 -> {
                val scope = p1 as Scope
                // The context comes from androidContext, which reads the Context registered with
                // the Koin application rather than a normal get lookup.
                BillingManager(
                    context = scope.androidContext(),
                    activityProvider = scope.get(),
                    productIdsProvider = scope.get(),
                    billingListener = scope.get(),
                )
            }
            // Here p1 is the index and is never read. The key comes only from the item, so two
            // items with the same id produce the same key.
            13 -> {
                // Ключ элемента списка: (индекс, элемент) -> id элемента
                (p2 as ListItem).id
            }
            // Ids 14 through 28 pass both arguments on unchanged. The second must be a
            // ParametersHolder, or its cast throws before the factory runs.
            14 -> createNullableJsonConverterFactory(p1 as Scope, p2 as ParametersHolder)
            15 -> createQuestionApi(p1 as Scope, p2 as ParametersHolder)
            16 -> createConversationApi(p1 as Scope, p2 as ParametersHolder)
            17 -> createAuthApi(p1 as Scope, p2 as ParametersHolder)
            18 -> createFileDownloader(p1 as Scope, p2 as ParametersHolder)
            19 -> createMetaKeyRequestEncryptionManager(p1 as Scope, p2 as ParametersHolder)
            20 -> createContentRemoteManager(p1 as Scope, p2 as ParametersHolder)
            21 -> createCryptography(p1 as Scope, p2 as ParametersHolder)
            22 -> createTokenStorage(p1 as Scope, p2 as ParametersHolder)
            23 -> createDeviceUuidStorage(p1 as Scope, p2 as ParametersHolder)
            24 -> createInterceptorProvider(p1 as Scope, p2 as ParametersHolder)
            25 -> createFirebaseTokenProvider(p1 as Scope, p2 as ParametersHolder)
            26 -> createTokenUpdateController(p1 as Scope, p2 as ParametersHolder)
            27 -> createAuthRemoteManager(p1 as Scope, p2 as ParametersHolder)
            // The else branch below takes every id not matched above, including negatives and
            // values past 28, and builds the account remote manager.
            28 -> createConversationRemoteManager(p1 as Scope, p2 as ParametersHolder)
            else -> createAccountRemoteManager(p1 as Scope, p2 as ParametersHolder)
        }
    }
}
