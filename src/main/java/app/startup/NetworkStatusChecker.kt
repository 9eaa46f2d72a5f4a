package app.startup

import app.auth.AppNetworkState
import org.cyridex.aisearch.models.NetworkState

class NetworkStatusChecker(
    private val appStateRepository: AppNetworkState,
) : NetworkAvailableUseCase {
    /**
     * Reads only the current flow value; every state except AVAILABLE returns false.
     */
    override fun isOnline(): Boolean {
        return appStateRepository.networkStateFlow.value == NetworkState.AVAILABLE
    }
}
