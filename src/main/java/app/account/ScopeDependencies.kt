/*
 * Groups the scope provider, app state repository and date repository that AppStateCollector
 * reads.
 */
package app.account

import app.auth.AppNetworkState
import app.auth.DateRepository
import app.scope.AppsflyerStore

internal class ScopeDependencies(
    val scopesProvider: AppsflyerStore,
    val appStateRepository: AppNetworkState,
    val dateRepository: DateRepository,
)
