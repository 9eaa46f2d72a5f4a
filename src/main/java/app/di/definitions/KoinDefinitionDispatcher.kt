/*
 * Builds instances for Koin definitions. Each object holds a fixed index, and when Koin calls it
 * with the resolving Scope and the call's ParametersHolder, invoke switches on that index to
 * construct one type. Most branches pull each constructor dependency from the scope with no
 * qualifier and no parameters, so every such dependency needs its own definition in the same Koin
 * graph. Only the ConversationViewModel branch reads the ParametersHolder, and a few branches
 * ignore the scope or return the first argument itself. Any index without its own branch falls
 * through to building a SearchViewModel.
 */
package app.di.definitions

import app.account.AuthEvent
import app.account.ChatEvent
import app.account.ChatEventSink
import app.account.ConversationListener
import app.account.ErrorEvent
import app.account.LogoutEvent
import app.account.ModelEvent
import app.account.NotificationEvent
import app.account.ProfileEvent
import app.account.ScreenEvent
import app.account.SearchEvent
import app.account.StateMarker
import app.account.StateMarkerV
import app.account.StateMarkerW
import app.account.StateMarkerZ
import app.actions2.ConversationViewModel
import app.analytics.AccountRepository
import app.analytics.AnalyticsTracker
import app.analytics.ConsentState
import app.analytics.ProposedSearchAnalytics as SearchScreenEvents
import app.chat.attach.ModelsViewModel
import app.compose.LimitsViewModel
import app.conversation2.SearchViewModel
import app.core2.AbTestDataProvider
import app.core2.AndroidContextHolder
import app.core2.AppLifecycleObserver
import app.core2.AppModule
import app.core2.AppStartupController
import app.core2.ChatHelper
import app.core2.CoroutineScopes
import app.core2.HistoryViewModel
import app.core2.LangDataProvider
import app.core2.LimitedEventsHolder
import app.core2.NotificationSenderProvider
import app.core2.SessionController
import app.debug.DebugViewModel
import app.main.MainViewModel
import domain.LaunchHandler
import app.platform.AppLifecycleHolder
import app.platform.ClipboardHelper
import app.platform.ShareHelper
import app.startup.ContextSource
import app.startup.NetworkAvailableUseCase
import app.startup.RandomPhrasesSource
import app.ui.base.BannerDialogInteractorImpl
import app.ui.base.CoroutineDispatchers
import app.ui.image.ImageLoader
import app.wiring.LangHolder
import app.wiring.LinkHolder
import app.wiring.PremiumHolder
import app.wiring.ToastHolder
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import subscriptions.LimitedEventsController

/**
 * index is set once at construction and is the only input that chooses what invoke builds. For
 * example, a dispatcher made with 15 yields a newly constructed MainViewModel on every call, and
 * one made with 17 yields a SearchViewModel.
 */
class KoinDefinitionDispatcher(val index: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * first is the Scope that Koin resolves from and second is the ParametersHolder, which matches
     * a Koin definition lambda with a Scope receiver and one parameters argument. Branches that
     * cast first throw ClassCastException when it is anything other than a Scope.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val single = index

        when (single) {
            0 -> {
                // Needs nothing from Koin, so both arguments go unused here, as in indexes 3 and
                // 5.
                return AppStartupController()
            }
            1 -> {
                val scope = first as Scope
                // scope.get with a null qualifier and null parameters resolves the unqualified
                // SessionController definition. Koin throws when none exists, so this definition
                // fails with it.
                return CoroutineScopes(scope.get(SessionController::class, null, null))
            }
            2 -> {
                val scope = first as Scope
                return AppModule(scope.get(AndroidContextHolder::class, null, null))
            }
            3 -> {
                return HistoryViewModel()
            }
            4 -> {
                val scope = first as Scope
                return LimitedEventsHolder(scope.get(LimitedEventsController::class, null, null))
            }
            5 -> {
                return ChatHelper()
            }
            6 -> {
                val scope = first as Scope
                return AppLifecycleHolder(scope.get(AppLifecycleObserver::class, null, null))
            }
            7 -> {
                val scope = first as Scope
                // The resolved observer is not kept. The call only makes Koin resolve
                // AppLifecycleObserver before ClipboardHelper is constructed, creating it if it is
                // a single not yet built, and it fails this definition when no observer is
                // defined.
                scope.get<AppLifecycleObserver>(AppLifecycleObserver::class, null, null)
                return ClipboardHelper()
            }
            8 -> {
                val scope = first as Scope
                // This follows the same order as index 7: the observer is resolved first and
                // dropped, and then ShareHelper is built.
                scope.get<AppLifecycleObserver>(AppLifecycleObserver::class, null, null)
                return ShareHelper()
            }
            9 -> {
                val scope = first as Scope
                return LangDataProvider(scope.get(StateMarker::class, null, null))
            }
            10 -> {
                val scope = first as Scope
                return AbTestDataProvider(scope.get(LogoutEvent::class, null, null))
            }
            11 -> {
                val scope = first as Scope
                return PremiumHolder(scope.get(AuthEvent::class, null, null))
            }
            12 -> {
                val scope = first as Scope
                return LinkHolder(scope.get(StateMarkerW::class, null, null))
            }
            13 -> {
                val scope = first as Scope
                // This resolves the same unqualified StateMarker as index 9, so if that definition
                // is a single, LangDataProvider and LangHolder share one instance.
                return LangHolder(scope.get(StateMarker::class, null, null))
            }
            14 -> {
                val scope = first as Scope
                return ToastHolder(scope.get(NotificationEvent::class, null, null))
            }
            15 -> {
                val scope = first as Scope
                // The arguments are positional, so this list must stay in the constructor's
                // parameter order. Each type is resolved in the order written, which is also the
                // order in which any not-yet-created singles among them get created.
                return MainViewModel(
                    scope.get(ModelsViewModel::class, null, null),
                    scope.get(INavigator::class, null, null),
                    scope.get(NotificationSenderProvider::class, null, null),
                    scope.get(ScreenEvent::class, null, null),
                    scope.get(NotificationEvent::class, null, null),
                    scope.get(StateMarkerV::class, null, null),
                    scope.get(StateMarkerZ::class, null, null),
                    scope.get(ProfileEvent::class, null, null),
                    scope.get(ModelEvent::class, null, null),
                    scope.get(LogoutEvent::class, null, null),
                    scope.get(CoroutineDispatchers::class, null, null),
                    scope.get(BannerDialogInteractorImpl::class, null, null),
                    scope.get(ImageLoader::class, null, null),
                    scope.get(IScreenNavigationTracker::class, null, null),
                    scope.get(LaunchHandler::class, null, null)
                )
            }
            16 -> {
                val scope = first as Scope
                return DebugViewModel(
                    scope.get(INavigator::class, null, null),
                    scope.get(ChatEventSink::class, null, null),
                    scope.get(ContextSource::class, null, null)
                )
            }
            22 -> {
                // Returns the first argument itself, cast to Int, and ignores the parameters. A
                // first argument that is not an Int throws ClassCastException.
                return first as Int
            }
            24 -> {
                // Same as index 22.
                return first as Int
            }
            25 -> {
                // Same as index 22.
                return first as Int
            }
            26 -> {
                // Koin's own fragmentFactory() definition: a KoinFragmentFactory; both arguments
                // are ignored.
                return KoinFragmentFactory()
            }
            27 -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                // getOrNull looks ConversationArgs up by class among the values passed to this
                // call, so the caller must supply one as a parameter. With none supplied, the
                // exception message reads No value found for type
                // 'org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs'.
                val args = parametersHolder.getOrNull<ConversationArgs>(ConversationArgs::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + ConversationArgs::class.getFullName() + "'"
                    )
                // args goes first, ahead of fourteen scope lookups, matching the constructor's
                // positional order. Every lookup must succeed before the view model exists.
                return ConversationViewModel(
                    args,
                    scope.get(ModelsViewModel::class, null, null),
                    scope.get(StateMarkerV::class, null, null),
                    scope.get(ConversationListener::class, null, null),
                    scope.get(ErrorEvent::class, null, null),
                    scope.get(NotificationEvent::class, null, null),
                    scope.get(ChatEvent::class, null, null),
                    scope.get(StateMarkerW::class, null, null),
                    scope.get(RandomPhrasesSource::class, null, null),
                    scope.get(ContextSource::class, null, null),
                    scope.get(SearchScreenEvents::class, null, null),
                    scope.get(AnalyticsTracker::class, null, null),
                    scope.get(AccountRepository::class, null, null),
                    scope.get(INavigator::class, null, null)
                )
            }
            28 -> {
                // Same as index 22.
                return first as Int
            }
            else -> {
                // This branch is reached for every index without its own branch, such as 17
                // through 21, 23, anything above 28, or a negative value, so all of those build a
                // SearchViewModel from the scope.
                val scope = first as Scope
                return SearchViewModel(
                    scope.get(LimitsViewModel::class, null, null),
                    scope.get(ConversationListener::class, null, null),
                    scope.get(SearchEvent::class, null, null),
                    scope.get(NotificationEvent::class, null, null),
                    scope.get(NetworkAvailableUseCase::class, null, null),
                    scope.get(SearchScreenEvents::class, null, null),
                    scope.get(ConsentState::class, null, null),
                    scope.get(INavigator::class, null, null)
                )
            }
        }
    }
}
