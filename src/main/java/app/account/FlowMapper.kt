/*
 * Filters and transforms values passing through a flow. Each emit casts the incoming value to the
 * type that kind expects, then forwards it, forwards a derived value, drops it or throws. The kind
 * is fixed at construction, so one instance applies one rule for its whole life. A value of the
 * wrong type throws ClassCastException rather than being skipped, except in kinds 0, 18 and 23,
 * which test with is.
 */
package app.account

import app.conversation2.ErrorState
import app.conversation2.SearchDismiss
import app.conversation2.SearchRetry
import app.conversation2.SearchViewModel
import app.image.compose.ErrorType
import app.model.Category
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker
import org.cyridex.aisearch.models.DateState
import org.cyridex.aisearch.models.NetworkState
import org.cyridex.aisearch.models.billing.PremiumState
import org.cyridex.aisearch.models.billing.PurchaseInfo
import V1.b

/**
 * Collector that filters or maps each value according to [kind] and forwards the result to [delegate].
 */
class FlowMapper(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * The SearchViewModel argument is ignored; only the delegate and the fixed kind 28 are kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(delegate: FlowCollector<Any?>, searchViewModel: SearchViewModel) : this(delegate, 28)

    override suspend fun emit(value: Any?) {
        // Any kind not listed, such as 29 or -1, falls to the last branch, which passes only
        // NetworkState.AVAILABLE.
        when (kind) {
            0, 18 -> if (value is DateState.AvailableDate) delegate.emit(value)
            // The cast is unchecked, so anything other than an AvailableDate throws here.
            1, 21 -> delegate.emit((value as DateState.AvailableDate).convertToCalendar())
            2 -> {
                val info = value as PurchaseInfo?
                // Only an existing, not yet consumed purchase counts
                delegate.emit(info != null && !info.isConsumed)
            }
            // Only true passes; false is dropped.
            3, 4, 6, 15, 16 -> if (value as Boolean) delegate.emit(value)
            5 -> if ((value as ViewState) != InitialViewState) delegate.emit(value)
            7, 10, 17, 19 -> if ((value as PremiumState) !is PremiumState.Undefined) delegate.emit(value)
            8 -> if ((value as LoadState) != UndefinedLoadState) delegate.emit(value)
            9, 14, 20 -> if ((value as Category) != Category.UNKNOWN) delegate.emit(value)
            // Every PremiumState yields true, Undefined included; the cast only enforces the type.
            11 -> {
                value as PremiumState
                delegate.emit(true)
            }
            12 -> if ((value as ViewState) == TargetViewState) delegate.emit(value)
            // Like kind 11: any ViewState yields true.
            13 -> {
                value as ViewState
                delegate.emit(true)
            }
            22 -> {
                // An S_2 rethrows the throwable it carries, a d_2 emits its b field, a P_2 or b0_2
                // raises IllegalStateException, and any other state throws C7.p_2(0).
                val state = value as V1.a0_2
                if (state is V1.S_2) {
                    throw state.b
                }
                if (state !is V1.d_2) {
                    if (state is V1.P_2 || state is V1.b0_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw C7.p_2(0)
                }
                delegate.emit(state.b)
            }
            23 -> if (value is IScreenNavigationTracker.Screen.Tracked) delegate.emit(value)
            24, 26 -> delegate.emit((value as IScreenNavigationTracker.Screen.Tracked).prevScreen)
            25, 27 -> delegate.emit((value as IScreenNavigationTracker.Screen.Tracked).nowScreen)
            28 -> {
                // The four listed events map one to one; any other ChatListEvent throws.
                val mapped: Any = when (value as ChatListEvent) {
                    ChatListDismiss -> SearchDismiss
                    ChatListRetry -> SearchRetry
                    ChatListError.NO_INTERNET -> ErrorState(ErrorType.NO_INTERNET)
                    ChatListError.SMTH_WRONG -> ErrorState(ErrorType.SMTH_WRONG)
                    else -> throw C7.p_2(0)
                }
                delegate.emit(mapped)
            }
            else -> if ((value as NetworkState) == NetworkState.AVAILABLE) delegate.emit(value)
        }
    }
}
