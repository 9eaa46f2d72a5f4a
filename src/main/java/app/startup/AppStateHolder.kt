package app.startup

import app.auth.AppNetworkState

/**
 * Keeps the injected AppNetworkState and hands it out as [repository].
 */
class AppStateHolder(
    val appStateRepository: AppNetworkState,
) : AppStateIsForegroundUseCase {
    /** The app-state repository the settings screen observes. */
    val repository: AppNetworkState get() = appStateRepository
}
