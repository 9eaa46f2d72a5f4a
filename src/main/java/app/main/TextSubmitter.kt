/*
 * Opens a search for shared text: it stops unless the first-launch flow is completed, optionally
 * waits for the Main screen, navigates back to Main, then launches the search in the attach
 * repository's own scope, so submit returns before the search ends.
 */
package app.main

import app.account.HomeViewModel
import app.account.SearchImageRepository
import kotlinx.coroutines.launch
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem

class TextSubmitter(
    private val viewModel: MainViewModel,
    private val awaitMainScreen: Boolean,
    private val text: String,
) {
    suspend fun submit() {
        val homeViewModel = viewModel.mandatoryEventsInteractor as HomeViewModel
        val result = homeViewModel.firstLaunchRepository.isCompleted()

        if (!result) {
            return;
        }

        if (awaitMainScreen) {
            viewModel.awaitMainScreenDelay()
        }

        viewModel.navigator.navigateBackWithWaiting(NavigationItem.Main)

        val attachInteractor = viewModel.attachInteractor as SearchImageRepository
        attachInteractor.scopesProvider.scope().launch {
            attachInteractor.search(query = text)
        }
    }
}
