/*
 * Scrolls the pager to the state's currentPage with a spring animation.
 */
package app.banner3

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

internal suspend fun syncPagerWithState(
    pagerState: PagerState,
    pageStateHolder: State<ViewState>
) {
    // Suspends until the animation ends or is cancelled.
    pagerState.animateScrollToPage(pageStateHolder.value.currentPage, animationSpec = spring())
}
