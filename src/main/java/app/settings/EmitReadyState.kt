/*
 * Sends HistoryState to the view model's accountFlow.
 */
package app.settings
import X.*

internal class EmitReadyState(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.accountFlow.emit(HistoryState)
    }
}
