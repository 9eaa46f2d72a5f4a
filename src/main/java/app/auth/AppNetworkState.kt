/*
 * Exposes the app-state and network-state streams as two properties, each obtained once when the
 * object is built.
 */
package app.auth

import app.delegates.AppStateManagerDelegate
import app.network.NetworkStateManager

class AppNetworkState(
    appStateManager: AppStateManagerDelegate,
    private val networkStateManager: NetworkStateManager
) {
    val appStateFlow = appStateManager.appStateManager.observeAppState()
    val networkStateFlow = networkStateManager.observeState()
}
