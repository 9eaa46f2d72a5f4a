/*
 * Chooses which file slot the next attachment fills based on the current screen, then refreshes
 * the image state.
 */
package app.chat.attach

import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker

class ScreenNavigationCollector(
    private val viewModel: ModelsViewModel
) : FlowCollector<IScreenNavigationTracker.ScreenName> {
    override suspend fun emit(value: IScreenNavigationTracker.ScreenName) {
        if (value == IScreenNavigationTracker.ScreenName.Main) {
            viewModel.useFirstFile = true
            // Returning to Main clears the second slot. Screens other than Main and Conversation
            // leave the slot flags unchanged.
            viewModel.secondFile = null
        } else if (value == IScreenNavigationTracker.ScreenName.Conversation) {
            viewModel.useFirstFile = false
        }
        viewModel.updateImageState()
    }
}
