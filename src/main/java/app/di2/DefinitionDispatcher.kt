/*
 * Builds objects on demand for the Koin container. Each instance is fixed to one index, and Koin
 * calls invoke with the requesting scope and any injection parameters. The index picks a branch.
 * That branch resolves each constructor argument from the scope in order, then constructs the
 * object and returns it as Any for Koin to cast back. Resolution is recursive, so building one
 * object can trigger other definitions first, such as the shared AnalyticsTracker that many
 * tracker branches wrap.
 */
package app.di2

import app.account.AuthEvent
import app.account.ChatEvent
import app.account.ChatRepository
import app.account.DateStateController
import app.account.PaywallEvent
import app.account.PremiumFlowSource
import app.account.TokensProvider
import app.account.ScreenEvent
import appsflyer.data.AdsCache
import appsflyer.data.AdsEventSource
import appsflyer.data.AdsNetworkSource
import app.analytics.AccountTracker
import app.analytics.CameraTracker
import app.analytics.ChatTracker
import app.analytics.ContextAnalyticsTracker
import app.analytics.EventNameMapper
import app.analytics.FeedbackTracker
import analytics.LimitsTracker
import app.analytics.LoginScreenDecisionTracker
import app.analytics.LogoutResultTracker
import app.analytics.PaywallTracker
import app.analytics.SearchEventTracker
import app.analytics.SearchLimitEventLogger
import app.analytics.ShareTracker
import app.analytics.SubscriptionTracker
import api.ApiClient
import api.ApiConfigProvider
import api.BannerDialogInteractorImpl
import api.ConfigProvider
import assetloader.AssetRequestHandler
import assetloader.ProfileStore
import app.banner2.BannerRepository
import app.banner2.DataSourceWrapper
import app.banner2.RateReviewConfigMapper
import app.banner2.RatingsRepository
import consent.ConsentManager
import app.core2.LimitedEventsHolder
import app.compose.LimitsViewModel
import app.data.PrefsHolder
import analytics2.AmplitudeAnalytics
import analytics2.AppsFlyerAnalytics
import analytics2.FirebaseEventTracker
import analytics2.QonversionInitializer
import rating.BannerRateReviewController
import rating.ConversationInserter
import rating.PreferencesStore
import rating.RateReviewStore
import resources.ResourceSource
import app.auth.AppNetworkState
import app.auth.DateRepository
import app.auth.LangStore
import app.auth.ResultsInteractor
import app.auth.SearchInteractor
import settings.AdsPreferences
import settings.AppAnalyticsTracker
import settings.ConsentStore
import settings.ExtraAnalyticsTracker
import app.scope.AppsflyerStore
import template.TemplateViewModel
import tracking.AnalyticsTracker
import analytics3.MainTrackerAnalytics
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.Navigator
import org.cyridex.aisearch.presentation.navigation.compose.args.TemplateArgs
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * Koin definition body; [index] selects which dependency is built from the scope.
 */
class DefinitionDispatcher(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Runs every time Koin needs the bound type. Whether the result is cached depends on how the
     * definition was registered (single, factory or viewModel), not on this code. Every get call
     * throws if the scope holds no matching definition, so a missing binding surfaces as an
     * exception from this call and no partial object is returned.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Indices 0 to 28 each have their own branch. Any other value, whether negative or 29 and
        // above, falls into the else branch and builds DateStateController, so each registration
        // must use exactly the index of the type it is meant to produce.
        return when (index) {
            0 -> {
                // Lookups pass qualifier = null, so each one matches only the unqualified
                // definition of that class; a definition registered solely under a named qualifier
                // would not be found here.
                val arg0 = p1.get<PrefsHolder>(clazz = PrefsHolder::class, qualifier = null, parameters = null)
                DataSourceWrapper(arg0) as Any
            }
            1 -> {
                // Arguments are resolved in constructor order, and each get may first construct
                // that dependency if it has not been created yet, so the first request for
                // ConversationInserter can also build ConfigProvider and BannerRepository.
                val arg0 = p1.get<ConfigProvider>(clazz = ConfigProvider::class, qualifier = null, parameters = null)
                val arg1 = p1.get<BannerRepository>(clazz = BannerRepository::class, qualifier = null, parameters = null)
                ConversationInserter(arg0, arg1) as Any
            }
            2 -> {
                val arg0 = p1.get<ApiClient>(clazz = ApiClient::class, qualifier = null, parameters = null)
                PreferencesStore(arg0) as Any
            }
            3 -> {
                // BannerRateReviewController receives the same three kinds of collaborators that
                // AssetRequestHandler in branch 6 draws on in part; whether they share instances
                // depends on whether those types are registered as singles.
                val arg0 = p1.get<ApiClient>(clazz = ApiClient::class, qualifier = null, parameters = null)
                val arg1 = p1.get<BannerDialogInteractorImpl>(clazz = BannerDialogInteractorImpl::class, qualifier = null, parameters = null)
                val arg2 = p1.get<BannerRepository>(clazz = BannerRepository::class, qualifier = null, parameters = null)
                BannerRateReviewController(arg0, arg1, arg2) as Any
            }
            4 -> {
                val arg0 = p1.get<BannerDialogInteractorImpl>(clazz = BannerDialogInteractorImpl::class, qualifier = null, parameters = null)
                val arg1 = p1.get<RateReviewConfigMapper>(clazz = RateReviewConfigMapper::class, qualifier = null, parameters = null)
                RateReviewStore() as Any
            }
            5 -> {
                // ProfileStore takes no dependencies, so this branch never touches the scope and
                // cannot fail on a missing binding.
                ProfileStore() as Any
            }
            6 -> {
                // Six lookups run before construction; if any definition is missing, the exception
                // comes from that get, and the earlier arguments have already been resolved,
                // possibly creating singles as a side effect.
                val arg0 = p1.get<ApiClient>(clazz = ApiClient::class, qualifier = null, parameters = null)
                val arg1 = p1.get<ApiConfigProvider>(clazz = ApiConfigProvider::class, qualifier = null, parameters = null)
                val arg2 = p1.get<RatingsRepository>(clazz = RatingsRepository::class, qualifier = null, parameters = null)
                val arg3 = p1.get<BannerRepository>(clazz = BannerRepository::class, qualifier = null, parameters = null)
                val arg4 = p1.get<RateReviewConfigMapper>(clazz = RateReviewConfigMapper::class, qualifier = null, parameters = null)
                val arg5 = p1.get<DataSourceWrapper>(clazz = DataSourceWrapper::class, qualifier = null, parameters = null)
                AssetRequestHandler(arg0, arg1, arg2, arg3, arg4, arg5) as Any
            }
            7 -> {
                // This is the only branch that reads injection parameters. The caller must pass a
                // TemplateArgs value when requesting the view model. getOrNull returns null when
                // no parameter of that type is present, and the elvis turns that into a
                // DefinitionParameterException carrying the class's full name, so a request
                // without arguments fails here instead of passing null onward.
                val arg0 = p2.getOrNull<TemplateArgs>(TemplateArgs::class) ?: throw DefinitionParameterException("No value found for type '${TemplateArgs::class.getFullName()}'")
                // Only TemplateArgs varies per request; the navigator still comes from the scope
                // like any other dependency.
                val arg1 = p1.get<INavigator>(clazz = INavigator::class, qualifier = null, parameters = null)
                TemplateViewModel(arg0, arg1) as Any
            }
            8 -> {
                // LimitsViewModel needs five collaborators, including the same INavigator lookup
                // used by branch 7; both view models share one navigator only if INavigator is
                // bound as a single.
                val arg0 = p1.get<AuthEvent>(clazz = AuthEvent::class, qualifier = null, parameters = null)
                val arg1 = p1.get<PaywallEvent>(clazz = PaywallEvent::class, qualifier = null, parameters = null)
                val arg2 = p1.get<ChatEvent>(clazz = ChatEvent::class, qualifier = null, parameters = null)
                val arg3 = p1.get<LimitsTracker>(clazz = LimitsTracker::class, qualifier = null, parameters = null)
                val arg4 = p1.get<INavigator>(clazz = INavigator::class, qualifier = null, parameters = null)
                LimitsViewModel(arg0 as PremiumFlowSource, arg1 as TokensProvider, arg2, arg3, arg4) as Any
            }
            9 -> {
                // This branch and branches 10, 12 to 18 and 24 to 26 each wrap whatever
                // AnalyticsTracker the scope resolves, so which concrete tracker receives their
                // events depends on how AnalyticsTracker is bound.
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                LogoutResultTracker(arg0) as Any
            }
            10 -> {
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                ShareTracker(arg0) as Any
            }
            11 -> {
                // androidContext reads the Context given to Koin at startup and throws if none was
                // registered. Branches 11 and 27 use it, while branches 19 to 22 use
                // androidApplication, which additionally requires that context to be an
                // Application.
                val arg0 = p1.androidContext()
                val arg1 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                // AmplitudeAnalytics is requested by its concrete class here and again in branch
                // 23, so it must be resolvable under its own type and not only through an
                // interface binding.
                val arg2 = p1.get<AmplitudeAnalytics>(clazz = AmplitudeAnalytics::class, qualifier = null, parameters = null)
                ContextAnalyticsTracker(arg0, arg1, arg2) as Any
            }
            12 -> {
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                EventNameMapper(arg0) as Any
            }
            13 -> {
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                AccountTracker(arg0) as Any
            }
            14 -> {
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                PaywallTracker(arg0) as Any
            }
            15 -> {
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                SearchLimitEventLogger(arg0) as Any
            }
            16 -> {
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                SearchEventTracker(arg0) as Any
            }
            17 -> {
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                SubscriptionTracker(arg0) as Any
            }
            18 -> {
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                ChatTracker(arg0) as Any
            }
            19 -> {
                val arg0 = p1.androidApplication()
                val arg1 = p1.get<AdsPreferences>(clazz = AdsPreferences::class, qualifier = null, parameters = null)
                val arg2 = p1.get<AdsCache>(clazz = AdsCache::class, qualifier = null, parameters = null)
                // All three SDK wrappers in branches 19 to 21 take ConsentStore from the scope;
                // each also gets the Application plus one ads-related source specific to that SDK.
                val arg3 = p1.get<ConsentStore>(clazz = ConsentStore::class, qualifier = null, parameters = null)
                AppsFlyerAnalytics(arg0, arg1, arg2, arg3) as Any
            }
            20 -> {
                val arg0 = p1.androidApplication()
                val arg1 = p1.get<AdsNetworkSource>(clazz = AdsNetworkSource::class, qualifier = null, parameters = null)
                val arg2 = p1.get<ConsentStore>(clazz = ConsentStore::class, qualifier = null, parameters = null)
                // Amplitude is the only one of the three that also receives LimitedEventsHolder,
                // adding a fourth lookup that must succeed before it can be built.
                val arg3 = p1.get<LimitedEventsHolder>(clazz = LimitedEventsHolder::class, qualifier = null, parameters = null)
                AmplitudeAnalytics(arg0, arg1, arg2, arg3) as Any
            }
            21 -> {
                val arg0 = p1.androidApplication()
                val arg1 = p1.get<AdsEventSource>(clazz = AdsEventSource::class, qualifier = null, parameters = null)
                val arg2 = p1.get<ConsentStore>(clazz = ConsentStore::class, qualifier = null, parameters = null)
                QonversionInitializer(arg0, arg1, arg2) as Any
            }
            22 -> {
                val arg0 = p1.androidApplication()
                // Needs nothing from the scope but the Application, so it fails only if Koin was
                // started without an Application context.
                FirebaseEventTracker(arg0) as Any
            }
            23 -> {
                val arg0 = p1.get<AppAnalyticsTracker>(clazz = AppAnalyticsTracker::class, qualifier = null, parameters = null)
                val arg1 = p1.get<AmplitudeAnalytics>(clazz = AmplitudeAnalytics::class, qualifier = null, parameters = null)
                val arg2 = p1.get<FirebaseEventTracker>(clazz = FirebaseEventTracker::class, qualifier = null, parameters = null)
                val arg3 = p1.get<ExtraAnalyticsTracker>(clazz = ExtraAnalyticsTracker::class, qualifier = null, parameters = null)
                // Two lists are built. The explicit type argument forces the first to be
                // List<AnalyticsTracker>, so three different concrete classes fit in it, and the
                // compiler checks that each implements AnalyticsTracker. The second list's element
                // type is inferred from ExtraAnalyticsTracker alone, giving sizes of 3 and 1
                // respectively.
                MainTrackerAnalytics(listOf<AnalyticsTracker>(arg0, arg1, arg2), listOf(arg3)) as Any
            }
            24 -> {
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                FeedbackTracker(arg0) as Any
            }
            25 -> {
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                CameraTracker(arg0) as Any
            }
            26 -> {
                val arg0 = p1.get<AnalyticsTracker>(clazz = AnalyticsTracker::class, qualifier = null, parameters = null)
                LoginScreenDecisionTracker(arg0) as Any
            }
            27 -> {
                val arg0 = p1.androidContext()
                val arg1 = p1.get<ResourceSource>(clazz = ResourceSource::class, qualifier = null, parameters = null)
                // ConsentManager is the only consumer here of ResourceSource, which it receives
                // alongside the plain Context.
                ConsentManager(arg0, arg1) as Any
            }
            28 -> {
                // Both providers are looked up by the nested INavigator interface types, so they
                // must be registered under exactly those types; binding only their implementations
                // would not satisfy these lookups.
                val arg0 = p1.get<INavigator.IMainScopeProvider>(clazz = INavigator.IMainScopeProvider::class, qualifier = null, parameters = null)
                val arg1 = p1.get<INavigator.IActivityProvider>(clazz = INavigator.IActivityProvider::class, qualifier = null, parameters = null)
                Navigator(arg0, arg1) as Any
            }
            else -> {
                // Fallback branch: it resolves nine collaborators in argument order before
                // constructing DateStateController, and because it catches every index without a
                // branch of its own, an out-of-range index also ends up here.
                val arg0 = p1.get<AppsflyerStore>(clazz = AppsflyerStore::class, qualifier = null, parameters = null)
                val arg1 = p1.get<ScreenEvent>(clazz = ScreenEvent::class, qualifier = null, parameters = null)
                val arg2 = p1.get<ChatRepository>(clazz = ChatRepository::class, qualifier = null, parameters = null)
                val arg3 = p1.get<ResultsInteractor>(clazz = ResultsInteractor::class, qualifier = null, parameters = null)
                val arg4 = p1.get<SearchInteractor>(clazz = SearchInteractor::class, qualifier = null, parameters = null)
                val arg5 = p1.get<AppNetworkState>(clazz = AppNetworkState::class, qualifier = null, parameters = null)
                val arg6 = p1.get<LangStore>(clazz = LangStore::class, qualifier = null, parameters = null)
                val arg7 = p1.get<DateRepository>(clazz = DateRepository::class, qualifier = null, parameters = null)
                val arg8 = p1.get<IScreenNavigationTracker>(clazz = IScreenNavigationTracker::class, qualifier = null, parameters = null)
                DateStateController(arg0, arg1 as app.account.MandatoryEventsInteractor, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as Any
            }
        }
    }
}
