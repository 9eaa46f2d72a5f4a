/*
 * Forwards every app-state value after the first to the view model's onAppStateChanged. It runs
 * for as long as the flow keeps emitting.
 */
package app.settings
import X.*

internal class CollectAccountUpdates(
    private val viewModel: SettingsViewModel,
) {
    /**
     * Collects app state updates, skipping the first emission.
     */
    suspend operator fun invoke() {
        // A local flag, so each invoke skips its own first value.
        var isFirstEmission = true

        viewModel.appStateInteractor.repository.appStateFlow
            .collect { state ->
                if (isFirstEmission) {
                    isFirstEmission = false
                } else {
                    viewModel.onAppStateChanged(state)
                }
            }
    }
}
