/*
 * Forwards each app state from the repository flow to the date repository until collection ends.
 */
package app.account

internal class AppStateCollector(
    private val dependencies: ScopeDependencies,
) {
    suspend fun run() {
        dependencies.appStateRepository.appStateFlow.collect { appState ->
            dependencies.dateRepository.onAppStateChanged(appState)
        }
    }
}
