/*
 * Lets a wrapped NetworkStateManager be used where a NetworkStateSource is expected, forwarding
 * NetworkStateManager members to it.
 */
package app.delegates

import app.network.NetworkStateSource

internal class NetworkStateManagerDelegate(
    private val networkStateManager: NetworkStateManager
) : NetworkStateSource, NetworkStateManager by networkStateManager
