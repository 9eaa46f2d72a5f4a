package app.startup

import app.auth.AppNetworkState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.cyridex.aisearch.models.NetworkState

/** Whether the device is online, from the app's network state. */
class NetworkAvailableUseCase(private val appNetworkState: AppNetworkState) {
    fun observe(): Flow<Boolean> = appNetworkState.networkStateFlow.map { it == NetworkState.AVAILABLE }

    suspend fun isOnline(): Boolean = observe().first()

    suspend operator fun invoke(): Boolean = isOnline()
}
