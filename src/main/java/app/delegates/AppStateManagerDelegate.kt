package app.delegates

/**
 * Forwards every AppStateManager member to the wrapped instance; overrides here affect only this
 * wrapper.
 */
internal class AppStateManagerDelegate(
    private val appStateManager: AppStateManager
) : AppStateManager by appStateManager
