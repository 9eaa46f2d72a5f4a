/*
 * Maps each screen emission to its tracked screen name, or to Unknown when the screen is
 * untracked, and hands the name to ScreenNavigationCollector.
 */
package app.chat.attach

import kotlinx.coroutines.flow.map
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker

class NowScreenObserver(
    private val viewModel: ModelsViewModel
) {
    /**
     * This call does not return until the flow completes.
     */
    suspend fun observe() {
        viewModel.screenNavigationTracker.nowScreenFlow.map { (it as? IScreenNavigationTracker.Screen.Tracked)?.nowScreen ?: IScreenNavigationTracker.ScreenName.Unknown }.collect(
            ScreenNavigationCollector(viewModel)
        )
    }
}
