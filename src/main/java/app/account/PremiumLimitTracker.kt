/*
 * Gates an action behind a limit check. When available is true, the callback runs at once.
 * Otherwise the callback is not run: a job is launched on the shared scope, RenewalDescriptionJob
 * for premium users and UpdateSelectionJob for others, and the user type is logged. Dialog states
 * are published through limitStateFlow. Construction also launches RefreshConversationsJob.
 */
package app.account

import app.analytics.AnalyticsTracker
import app.analytics.UserType
import app.auth.DateRepository
import app.auth.ResourceTextProvider
import app.auth.TokenStateSource
import app.billing.NetworkMonitor
import app.scope.AppsflyerStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.billing.PremiumState

class PremiumLimitTracker(
    private val scopesProvider: AppsflyerStore,
    private val premiumRepository: NetworkMonitor,
    val tokensRepository: TokenStateSource,
    val dateRepository: DateRepository,
    val resourcesRepository: ResourceTextProvider,
    private val trackerLimitEvents: app.analytics.SearchLimitEventLogger,
) : StateMarkerV {

    /**
     * Starts false, so checkLimit skips the callback until something sets this to true.
     */
    var available: Boolean = false

    /**
     * With no replay, a state emitted while nothing is collecting is lost.
     */
    val limitStateFlow = MutableSharedFlow<LimitDialogState>()
    val limitStateSharedFlow = limitStateFlow.asSharedFlow()

    init {
        scopesProvider.scope.launch {
            RefreshConversationsJob(this@PremiumLimitTracker)()
        }
    }

    fun checkLimit(availableCallback: () -> Unit) {
        if (available.not()) {
            // Reads the current premium value once rather than waiting for updates.
            val isPremium = premiumRepository.premiumFlow.value is PremiumState.Premium
            if (isPremium) {
                scopesProvider.scope.launch {
                    RenewalDescriptionJob(this@PremiumLimitTracker).run()
                }
                trackerLimitEvents.trackUserType(UserType.PAID)
            } else {
                scopesProvider.scope.launch {
                    UpdateSelectionJob(this@PremiumLimitTracker)()
                }
                trackerLimitEvents.trackUserType(UserType.FREE)
            }
        } else {
            availableCallback()
        }
    }
}
