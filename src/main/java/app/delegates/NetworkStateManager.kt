package app.delegates

import kotlinx.coroutines.flow.StateFlow
import org.cyridex.aisearch.models.NetworkState

/** Follows whether a network with internet is up (NetworkMonitor); start/stop the following. */
interface NetworkStateManager {
    val networkState: StateFlow<NetworkState>

    fun start()

    fun stop()

    fun observeState(): StateFlow<NetworkState> = networkState
}
