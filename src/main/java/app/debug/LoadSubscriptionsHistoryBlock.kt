package app.debug

import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the debug screen's "subscriptions history" action (ScreenActionDispatcher 0):
 * runs [loadSubscriptionsHistory] on [owner]; the scope argument goes unused.
 */
internal class LoadSubscriptionsHistory(
    private val owner: DebugViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadSubscriptionsHistory()
    }
}
