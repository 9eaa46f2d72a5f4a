/*
 * Reconnects billing whenever the network state flow reports AVAILABLE, until dispose() cancels
 * the coroutine that ran observe().
 */
package app.auth

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.filter
import org.cyridex.aisearch.models.NetworkState

class BillingObserver(private val store: BillingStore) {

    private var job: Job? = null

    suspend fun observe() {
        // Stores the calling coroutine's Job, so dispose() cancels that whole coroutine; before
        // observe() runs, dispose() does nothing.
        job = currentCoroutineContext()[Job]
        store.appStateRepository
            .networkStateFlow
            .filter { it == NetworkState.AVAILABLE }
            .collect { store.billingConnectionManager.reconnect() }
    }

    /** Stops observe(): billing has answered, so the network no longer needs following. */
    fun dispose() {
        job?.cancel()
    }
}
