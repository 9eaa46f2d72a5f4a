package app.search

import app.account.BillingEvent
import app.account.ConversationListener
import app.account.OfflineEvent
import app.account.PaywallEvent
import app.account.ProfileEvent
import app.account.RateReviewInteractor
import app.account.ScopeDependencies
import app.account.ScreenDependencies
import app.account.ScreenEvent
import app.account.SearchEvent
import app.account.StartupStateHolder
import app.account.StateMarker
import app.banner.ErrorReporter
import app.startup.RemoteConfigHolder

/** Registered in the platform module over the search screen's interactors; nothing reads it yet. */
internal class SearchViewModelFactory(
    val scopeDependencies: ScopeDependencies,
    val profileEvent: ProfileEvent,
    val startupStateHolder: StartupStateHolder,
    val offlineEvent: OfflineEvent,
    val stateMarker: StateMarker,
    val billingEvent: BillingEvent,
    val searchEvent: SearchEvent,
    val paywallEvent: PaywallEvent,
    val screenEvent: ScreenEvent,
    val rateReview: RateReviewInteractor,
    val screenDependencies: ScreenDependencies,
    val conversationListener: ConversationListener,
    val errorReporter: ErrorReporter,
    val remoteConfigHolder: RemoteConfigHolder,
)
