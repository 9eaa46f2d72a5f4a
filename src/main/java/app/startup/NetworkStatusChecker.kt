/*
 * Turns the network state flow into an online flag: isOnline reads the current value once and
 * observe maps each emission, true only for AVAILABLE.
 */
package app.startup

import app.auth.AppNetworkState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.cyridex.aisearch.models.NetworkState

class NetworkStatusChecker(
    private val appStateRepository: AppNetworkState,
) : NetworkAvailableUseCase {
    override fun isOnline(): Boolean {
        return appStateRepository.networkStateFlow.value == NetworkState.AVAILABLE
    }

    override fun observe(): Flow<Boolean> =
        appStateRepository.networkStateFlow.map { it == NetworkState.AVAILABLE }
}
