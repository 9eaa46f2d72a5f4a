/*
 * Tracks whether the active network has internet capability, publishing it as a NetworkState that
 * starts UNAVAILABLE. start() registers a NetworkStateCallback at most once, guarded by
 * registered, then reads the current state. stop() unregisters only when registered, so repeated
 * start or stop calls do nothing.
 */
package app.system

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.callbacks.NetworkStateCallback
import app.delegates.NetworkStateManager
import logging.LogHolder as AppDelegate
import flow.internal.ChannelFactory
import flow.internal.SharingStateHolder
import flow.internal.StateFlowHolder
import org.cyridex.aisearch.models.NetworkState

class NetworkMonitor(context: Application) : NetworkStateManager {
    /**
     * True only between a start() and the next stop(); prevents double registration and
     * unregistering a callback never registered.
     */
    var registered = false
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCallback = NetworkStateCallback(this, 2)

    val mutableNetworkState = ChannelFactory.create(NetworkState.UNAVAILABLE)
    override val networkState: SharingStateHolder<NetworkState> = StateFlowHolder(mutableNetworkState)

    override fun start() {
        AppDelegate.log()
        if (!registered) {
            val networkRequest = NetworkRequest.Builder().build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            registered = true

            // Reads the active network at once, so the state is current without waiting for a
            // callback.
            updateNetworkState()
        }
    }

    override fun stop() {
        AppDelegate.log()
        if (registered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            registered = false
        }
    }

    /**
     * Each branch calls compareAndSet from the opposite value, so the store is written only when
     * the state flips.
     */
    fun updateNetworkState() {
        // With no active network or no capabilities the chain yields null and the elvis branch
        // marks the state UNAVAILABLE.
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.let {
                // has internet capability?
                if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    // mark the network as available
                    mutableNetworkState.compareAndSet(
                        NetworkState.UNAVAILABLE,
                        NetworkState.AVAILABLE,
                    )
                } else {
                    // mark the network as unavailable
                    mutableNetworkState.compareAndSet(
                        NetworkState.AVAILABLE,
                        NetworkState.UNAVAILABLE,
                    )
                }
            }
            ?: mutableNetworkState.compareAndSet(
                NetworkState.AVAILABLE,
                NetworkState.UNAVAILABLE,
            )
    }
}
