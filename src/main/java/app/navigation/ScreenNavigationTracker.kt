/*
 * Tracks screen navigation as two separate histories, one for main screens and one for tab
 * screens. Each history is a state that starts as NotTracked and is exposed through flows of its
 * previous and current screen. trackScreen and trackTabScreen both go through updateScreenState,
 * which replaces the state in their own store and then clears the requested system bars style. A
 * style set through requestSystemBarsStyle therefore lasts only until the next tracked screen.
 */
package app.navigation

import app.actions.ProxyFlow
import exceptions.NoWhenBranchException
import flow.internal.ChannelFactory
import flow.internal.MapStore
import flow.internal.StateFlowHolder
import logging.Logger
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker
import org.cyridex.aisearch.interactors.navigation.RequestedSystemBarsStyle

class ScreenNavigationTracker : IScreenNavigationTracker {
    private val nowScreenState = ChannelFactory.create<IScreenNavigationTracker.Screen>(
        IScreenNavigationTracker.Screen.NotTracked,
    )
    // selector 0/2: previous screen, 1/3: current screen
    override val prevScreenFlow = TrackedScreenFlow(ProxyFlow(nowScreenState, 8), 0)
    override val nowScreenFlow = TrackedScreenFlow(ProxyFlow(nowScreenState, 8), 1)

    /**
     * Tab screens use their own store, so tab tracking never changes the main previous and current
     * screens.
     */
    private val nowScreenTabsState = ChannelFactory.create<IScreenNavigationTracker.Screen>(
        IScreenNavigationTracker.Screen.NotTracked,
    )
    override val prevScreenScreenTabsFlow = TrackedScreenFlow(ProxyFlow(nowScreenTabsState, 8), 2)
    override val nowScreenTabsFlow = TrackedScreenFlow(ProxyFlow(nowScreenTabsState, 8), 3)

    private val systemBarsStyleState = ChannelFactory
        .create<RequestedSystemBarsStyle?>(null)
    override val nowScreenSystemBarsRequestedStyleFlow = StateFlowHolder(systemBarsStyleState)

    override fun requestSystemBarsStyle(style: RequestedSystemBarsStyle) {
        systemBarsStyleState.publish(style)
    }

    override fun trackScreen(screenName: IScreenNavigationTracker.ScreenName) {
        val screen = updateScreenState(nowScreenState, screenName)

        // debug log of the tracked screen
        screen.toString()
        Logger.debug()
    }

    override fun trackTabScreen(screenName: IScreenNavigationTracker.ScreenName) {
        val screen = updateScreenState(nowScreenTabsState, screenName)

        // debug log of the tracked screen
        screen.toString()
        Logger.debug()
    }

    private fun updateScreenState(
        from: MapStore<IScreenNavigationTracker.Screen>,
        to: IScreenNavigationTracker.ScreenName,
    ): IScreenNavigationTracker.Screen.Tracked {
        // Moves the old current screen into the first slot and puts the new name in the second;
        // for example, if the current screen is B, tracking C gives a state of B then C.
        val new = when (val from = from.value) {
            is IScreenNavigationTracker.Screen.Tracked -> {
                IScreenNavigationTracker.Screen.Tracked(
                    from.nowScreen,
                    to,
                )
            }
            IScreenNavigationTracker.Screen.NotTracked -> {
                // The first tracked screen has no predecessor, so the new name fills both slots.
                IScreenNavigationTracker.Screen.Tracked(
                    to,
                    to,
                )
            }
            else -> throw NoWhenBranchException(0)
        }

        from.updateState(null, new)
        systemBarsStyleState.publish(null)

        return new
    }
}
