package f3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.ui2.StyleSuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The composable f_2.F stands for (app.ui2.ComposableLambdaUpdate restarts it): a vertical
 * staggered grid of [count] items in [columns] lanes, [itemContent] drawing the item of each index,
 * with [StaggeredGridScrollbar] over it while [scrollbarVisible].
 */
@Composable
fun StaggeredGridWithScrollbar(
    modifier: Modifier,
    columns: MutableState<Int>,
    state: LazyStaggeredGridState,
    userScrollEnabled: Boolean,
    hideDelayMillis: Long,
    scrollbarVisible: Boolean,
    scrollbarExpanded: Boolean,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalSpacing: Float,
    count: Int,
    itemContent: ComposableLambda,
) {
    Box(modifier) {
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(columns.value),
            state = state,
            contentPadding = contentPadding,
            verticalItemSpacing = verticalSpacing.dp,
            horizontalArrangement = horizontalArrangement,
            userScrollEnabled = userScrollEnabled,
        ) {
            items(count) { index -> itemContent.invoke(this, index, currentComposer, 0) }
        }
        StaggeredGridScrollbar(state, scrollbarVisible, scrollbarExpanded, hideDelayMillis, count)
    }
}

/**
 * The composable f_2.K stands for (app.ui2.ComposableLambdaKind restarts it): a thumb on the
 * grid's right edge, its length and place the visible share of the [count] items, wider when
 * [expanded]; it shows while the grid scrolls and hides [hideDelayMillis] after it stops.
 */
@Composable
fun StaggeredGridScrollbar(
    state: LazyStaggeredGridState,
    enabled: Boolean,
    expanded: Boolean,
    hideDelayMillis: Long,
    count: Int,
) {
    if (!enabled || count <= 0) return
    val alpha = remember { mutableFloatStateOf(0f) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state, hideDelayMillis, block = StyleSuspendLambda(state, hideDelayMillis, alpha, null) as suspend CoroutineScope.() -> Unit)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val visible = state.layoutInfo.visibleItemsInfo.size.coerceAtLeast(1)
        val length = maxHeight * (visible.toFloat() / count).coerceAtMost(1f)
        val top = (maxHeight - length) * (state.firstVisibleItemIndex.toFloat() / (count - visible).coerceAtLeast(1)).coerceAtMost(1f)
        Box(
            Modifier.align(Alignment.TopEnd)
                .offset(y = top)
                .width(if (expanded) 8.dp else 4.dp)
                .height(length)
                .alpha(alpha.floatValue)
                .background(MaterialTheme.colorScheme.onSurfaceVariant),
        )
    }
}
