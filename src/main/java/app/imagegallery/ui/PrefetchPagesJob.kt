package app.imagegallery.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlin.math.max

/**
 * Scrolls the list so that the item of the pager's current page stays visible together with
 * a neighbouring item.
 *
 */
@Composable
fun LazyListState.prefetchPagesJob(key: Any?, pagerState: PagerState) {
    LaunchedEffect(key) {
        // The page is read once per key change, not observed.
        val page = pagerState.currentPage
        val size = layoutInfo.visibleItemsInfo.size
        // Nothing is laid out yet.
        if (size == 0) return@LaunchedEffect

        // With 5 visible items and page 7 past last - 1, the list scrolls to item 4, so page 7 is
        // second-to-last and item 8 follows it.
        val last = layoutInfo.visibleItemsInfo.last().index
        val first = firstVisibleItemIndex
        // Past the end of the visible items: scroll forward; near the start: scroll back.
        if (page > last - 1) animateScrollToItem(page - size + 2)
        else if (page <= first + 1) animateScrollToItem(max(page - 1, 0))
    }
}
