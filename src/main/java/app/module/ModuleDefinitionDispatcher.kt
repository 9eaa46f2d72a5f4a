/*
 * Implements a two-argument function whose id, fixed at construction, picks one branch of invoke
 * on every call. Most branches cast the first argument to a Koin Scope and build one object from
 * dependencies resolved out of it, so each instance acts as a single definition factory. Branches
 * 23 and 25 also take a ParametersHolder as the second argument and require an args object from
 * it. Branches 16 to 20 combine an accumulator with one element at a time, and 24 saves state from
 * its second argument.
 */
package app.module

import app.account.ConversationListener
import app.account.NotificationEvent
import app.account.ShareEvent
import app.account.StateMarkerW
import app.account.ThemeEvent
import app.analytics.AccountRepository
import app.analytics.DeviceInfoProvider
import app.analytics.wrappers.EventTrackerWrapper
import analytics2.FirebaseEventTracker
import app.auth.AnimationRepository
import app.auth.AppNetworkState
import app.auth.BillingStore
import app.auth.DateRepository
import app.auth.DebugPrefsDataSource
import app.auth.LangStateHolder
import app.auth.LangStore
import app.auth.PermissionChecker
import app.auth.ResourceTextProvider
import app.auth.TokenStateSource
import app.auth2.AuthManager
import app.billing.prefs.BillingPrefsHolder
import app.billing2.ComponentFactory
import app.billing2.PlanResolver
import app.billing2.ProductUseCase
import app.collectors.DateFormatHolder
import app.collectors.DateLocalDataSource
import app.compose.helpers.ComposeHelpers
import app.conversation.ConversationScreenState
import app.conversation.data.ConversationRepository
import app.conversation.mapping.ConversationUiMapper
import app.core.BillingRepository
import app.core.LocaleProvider
import app.coroutines.DispatchersProvider
import app.delegates.BillingConnectionManagerDelegate
import app.delegates.DateManagerDelegate
import app.imagegallery.ui.ImageGalleryViewModel
import app.lang.LangLocalDataSource
import app.lang.LangStateLocalDataSource
import app.login.LoginViewModel
import app.logging.Logger2
import app.network.NetworkStateManager
import app.network.NetworkStateObserver
import app.preferences.AccountViewModel
import app.preferences.TokensStorage
import app.resources.DimensResourcesProvider
import app.resources.DimensResourcesRepository
import app.resources.DrawableResourcesProvider
import app.resources.DrawableResourcesRepository
import app.resources.ResourcesLocalDataSource
import app.resources.StringResourcesProvider
import app.resources.StringResourcesRepository
import app.scope.ScopesProviderWrapper
import app.startup.ContextHolder
import app.startup.NetworkAvailableUseCase
import app.tracking.ExtraAnalyticsTracker
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.di6.I0_2
import kotlin.collections.P_2
import org.cyridex.aisearch.api.managers.ConversationRemoteManager
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.args.ImageGalleryArgs
import org.cyridex.aisearch.presentation.navigation.compose.args.LoginArgs
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import p9.y_2
import s2.E_2
import s2.r
import java.util.ArrayList

/**
 * Only id is kept, so an instance behaves the same on every call; results come back as Any? and
 * the caller casts them.
 */
class ModuleDefinitionDispatcher(val id: Int, marker: Byte) : (Any?, Any?) -> Any? {

    // The single-argument form always selects the composable content branch (15);
    // the extra byte above only tells the two constructors apart.
    constructor(unused: Int) : this(15, 0)

    /**
     * Arguments are cast per branch with as, so a wrong argument type throws ClassCastException at
     * the cast instead of yielding null; branches 18 to 20 test the second argument with is or as?
     * before using it.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (id) {
        0 -> {
            val scope = first as Scope
            // The resolved ExtraAnalyticsTracker is cast to QonversionInitializer, so the instance
            // bound for that type must implement it or construction throws ClassCastException.
            BillingStore(
                scopesProvider = scope.get<ScopesProviderWrapper>(),
                appStateRepository = scope.get<AppNetworkState>(),
                debugRepository = scope.get<LocaleProvider>(),
                billingLocalDataSource = scope.get<BillingPrefsHolder>(),
                billingConnectionManager = scope.get<BillingConnectionManagerDelegate>(),
                repositoryRemoteErrorLogger = scope.get<EventTrackerWrapper>(),
                qonversionAnalytics = scope.get<ExtraAnalyticsTracker>() as analytics2.QonversionInitializer
            )
        }
        1 -> PermissionChecker(
            context = (first as Scope).get<Context>()
        )
        2 -> StringResourcesRepository(
            stringProvider = (first as Scope).get<StringResourcesProvider>()
        )
        3 -> {
            (first as Scope).get<DimensResourcesProvider>()
            // The resolved provider is not handed to the constructor, yet resolving it still fails
            // this branch when no definition for it exists; branch 4 follows the same pattern.
            DimensResourcesRepository()
        }
        4 -> {
            (first as Scope).get<DrawableResourcesProvider>()
            DrawableResourcesRepository()
        }
        // Needs no scope, so first is never cast here and may be anything.
        5 -> Logger2()
        6 -> NetworkStateObserver(
            networkStateManager = (first as Scope).get<NetworkStateManager>()
        )
        7 -> DebugPrefsDataSource(
            debugPrefDataSource = (first as Scope).get<AccountViewModel>()
        )
        8 -> EventTrackerWrapper(
            crashlyticsLogger = (first as Scope).get<FirebaseEventTracker>()
        )
        9 -> TokenStateSource(
            tokensPrefsDataSource = (first as Scope).get<TokensStorage>()
        )
        10 -> LangStore(
            localDataSource = (first as Scope).get<LangLocalDataSource>()
        )
        11 -> LangStateHolder(
            langLocalDataSource = (first as Scope).get<LangStateLocalDataSource>()
        )
        12 -> {
            val scope = first as Scope
            DateRepository(
                dateLocalDataSource = scope.get<DateLocalDataSource>(),
                dateFormatLocalDataSource = scope.get<DateFormatHolder>(),
                dateManager = scope.get<DateManagerDelegate>()
            )
        }
        13 -> ResourceTextProvider(
            resourcesLocalDataSource = (first as Scope).get<ResourcesLocalDataSource>()
        )
        14 -> AnimationRepository(
            resourcesLocalDataSource = (first as Scope).get<ResourcesLocalDataSource>()
        )
        15 -> {
            // first must be an X.l_2 or the cast throws; the call's own result is dropped and the
            // branch answers Unit.
            ComposeHelpers.FadeAnimationPreview(first as X.l_2, X.b_2.D(1))
            Unit
        }
        // Counts coroutine context elements.
        16 -> (first as Int) + 1
        // The String arrives as first and the nullable Int as second, the reverse of the order
        // resolve takes them.
        17 -> ConversationRemoteManager.resolve(second as Int?, first as String)
        // Thread context element folding: count, find and update.
        18 -> if (second is I0_2<*>) {
            // A non-Int accumulator counts as 1. With first 2 and a matching element the result is
            // 3; with first 0 the element itself is returned, so the accumulator changes from a
            // count to that element.
            val count = (first as? Int) ?: 1
            if (count == 0) second else count + 1
        } else {
            // Elements that are not I0_2 leave the accumulator unchanged.
            first
        }
        // Keeps the first non-null I0_2 seen: a non-null first wins, otherwise second is returned
        // when it is an I0_2, else null.
        19 -> (first as I0_2<*>?) ?: (second as? I0_2<*>)
        20 -> {
            val state = first as y_2
            if (second is I0_2<*>) {
                @Suppress("UNCHECKED_CAST")
                val element = second as I0_2<Any?>
                // The value returned by updateThreadContext(state.a) is stored at index d of b and
                // the element at the same index of c, then d advances; from d 0 one element fills
                // b[0] and c[0] and leaves d at 1. b and c must have room for every matching
                // element or the store throws ArrayIndexOutOfBoundsException.
                val oldValue = element.updateThreadContext(state.a)
                val index = state.d
                state.b[index] = oldValue
                state.d = index + 1
                state.c[index] = element
            }
            // The same state object is returned so the next step keeps writing into it;
            // non-matching elements leave it untouched.
            state
        }
        21 -> {
            val scope = first as Scope
            ConversationScreenState(
                scope.get<ConversationRepository>(),
                scope.get<ConversationUiMapper>()
            )
        }
        22 -> AuthManager()
        23 -> {
            val scope = first as Scope
            val holder = second as ParametersHolder
            // getOrNull gives null when the caller passed no ImageGalleryArgs, which throws here
            // before any other dependency is resolved.
            val args = holder.getOrNull<ImageGalleryArgs>(ImageGalleryArgs::class)
                ?: throw DefinitionParameterException(
                    "No value found for type '" + ImageGalleryArgs::class.getFullName() + "'"
                )
            ImageGalleryViewModel(
                args = args,
                savedStateHandle = scope.get<SavedStateHandle>(),
                conversationRemoteManager = scope.get<ConversationListener>(),
                accountRepository = scope.get<AccountRepository>(),
                navigator = scope.get<INavigator>(),
            )
        }
        // Saved state of the navigation controller.
        // NavHostController's saver (save step): the controller's own saved state, null when nothing needs saving.
        24 -> (second as E_2).saveState()
        25 -> {
            val scope = first as Scope
            val holder = second as ParametersHolder
            // Same rule as branch 23: LoginArgs must be supplied as a parameter, otherwise
            // DefinitionParameterException reports the missing type's full class name.
            val args = holder.getOrNull<LoginArgs>(LoginArgs::class)
                ?: throw DefinitionParameterException(
                    "No value found for type '" + LoginArgs::class.getFullName() + "'"
                )
            LoginViewModel(
                args = args,
                authInteractor = scope.get<ShareEvent>(),
                linkInteractor = scope.get<StateMarkerW>(),
                accountAnalyticsInteractor = scope.get<ThemeEvent>(),
                toastInteractor = scope.get<NotificationEvent>(),
                networkAvailableUseCase = scope.get<NetworkAvailableUseCase>(),
                eventsTracker = scope.get<DeviceInfoProvider>(),
                navigator = scope.get<INavigator>(),
            )
        }
        26 -> ContextHolder(
            context = (first as Scope).get<Context>()
        )
        27 -> {
            val scope = first as Scope
            // Both lookups run and must succeed, but PlanResolver is built with no arguments.
            scope.get<DispatchersProvider>()
            scope.get<DateRepository>()
            PlanResolver()
        }
        28 -> {
            val scope = first as Scope
            ProductUseCase(
                dispatchersProvider = scope.get<DispatchersProvider>(),
                billingRepository = scope.get<BillingRepository>()
            )
        }
        else -> {
            // Any id without its own branch, including negative ids and ids above 28, ends here
            // and expects a Scope as first.
            val scope = first as Scope
            scope.get<DispatchersProvider>()
            scope.get<BillingRepository>()
            ComponentFactory(0)
        }
    }
}
