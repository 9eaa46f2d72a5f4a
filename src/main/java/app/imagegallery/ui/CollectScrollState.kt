package app.imagegallery.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow

/**
 * Collects the current page of the pager state and passes every value to [block].
 *
 */
@Composable
fun PagerState.collectScrollState(
    key: Any?,
    block: (Int) -> Unit,
) {
    // Changing key restarts collection; until then the first block passed in stays in use.
    LaunchedEffect(key) {
        snapshotFlow { currentPage }.collect { block(it) }
    }
}
