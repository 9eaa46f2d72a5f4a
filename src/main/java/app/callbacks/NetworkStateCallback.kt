package app.callbacks

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.system.NetworkMonitor

/**
 * The connectivity callback NetworkMonitor registers: every change of a network re-reads the
 * active network's state.
 */
class NetworkStateCallback(
    private val monitor: NetworkMonitor,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = monitor.updateNetworkState()

    override fun onLost(network: Network) = monitor.updateNetworkState()

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) =
        monitor.updateNetworkState()
}
