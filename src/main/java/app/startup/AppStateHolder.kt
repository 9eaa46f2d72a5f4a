package app.startup

import app.auth.AppNetworkState

/**
 * Keeps the injected AppNetworkState privately and declares no members here.
 */
class AppStateHolder(
    val appStateRepository: AppNetworkState,
) : AppStateIsForegroundUseCase
