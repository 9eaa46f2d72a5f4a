package app.navigation

import app.account.FlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker

/**
 * One side of the tracked screen pairs [source] emits: selector 0 and 2 the previous screen, 1 and
 * 3 the current one (FlowMapper 24 to 27).
 */
class TrackedScreenFlow(
    private val source: Flow<Any?>,
    private val selector: Int,
) : Flow<IScreenNavigationTracker.ScreenName> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<IScreenNavigationTracker.ScreenName>) {
        source.collect(FlowMapper(collector as FlowCollector<Any?>, 24 + selector))
    }
}
