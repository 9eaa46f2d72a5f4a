/*
 * Implements AppStateManager by forwarding every member to the wrapped appStateManager, which
 * stays publicly readable.
 */
package app.delegates

class AppStateManagerDelegate(
    val appStateManager: AppStateManager
) : AppStateManager by appStateManager
