package app.imagegallery.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.Color

/**
 * Content of a LazyRow that shows one indicator item per entry of `items`.
 *
 * The `state` parameter is the `PagerState` whose current page is highlighted.
 *
 * The `selectedColor` parameter is the background color of the item for the current page.
 *
 * The `defaultColor` parameter is the background color of all other items.
 *
 * Each item gets the key "item$index" and renders [ItemContent] with its color.
 */
class LazyRowItems(
    private val items: List<Any?>,
    private val state: PagerState,
    private val selectedColor: Color,
    private val defaultColor: Color,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            // Only the count of entries matters here, because their values are never read.
            for (index in items.indices) {
                // Determine the background color based on whether the item is selected.
                val color = if (state.currentPage == index) selectedColor else defaultColor
                // Keys depend only on position, so they stay unique within the row and each index
                // keeps its key when the entries change.
                item(key = "item$index") { ItemContent(color) }
            }
        }
    }
}
