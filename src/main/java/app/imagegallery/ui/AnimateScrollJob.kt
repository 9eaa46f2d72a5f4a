package app.imagegallery.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

/**
 * Animates the pager to the page held in [currentIndex] when the key changes.
 * The LaunchedEffect is used to launch a coroutine that will be cancelled when the composable
 * is disposed or when the key changes. The coroutine checks if the scroll is already in progress
 * and if not, it animates the scroll to the currentIndex page using animateScrollToPage().
 *
 */
@Composable
fun PagerState.animateScrollJob(key: Any?, currentIndex: State<Int>) {
    LaunchedEffect(key) {
        // Skipped while a drag or another scroll is running, so the two do not compete;
        // currentIndex is read once per key change.
        if (!isScrollInProgress) animateScrollToPage(currentIndex.value)
    }
}
