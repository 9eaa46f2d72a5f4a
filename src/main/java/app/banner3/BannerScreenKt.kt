@file:JvmName("BannerScreenKt")
package app.banner3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch

@Composable
fun BannerScreen(
    viewModel: BannerViewModel
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Collect state flows
    val pageStateHolder = viewModel.bannerStateFlow.collectAsStateWithLifecycle()
    // This must be non-null by the end of composition, because the requireNotNull in the Box
    // throws IllegalArgumentException otherwise.
    val bannerState by viewModel.bannerStateViewFlow.collectAsStateWithLifecycle()
    val isLoading by viewModel.loadingStateFlow.collectAsStateWithLifecycle()

    // Observe lifecycle state
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Initialize lifecycle observation
    LaunchedEffect(lifecycleState) {
        // The key is the lifecycle state, so this runs again with each new lifecycle state.
        viewModel.observeScreenLifecycle(lifecycleState)
    }

    // Pager page count follows the pages of the banner state
    val pagerState = rememberPagerState(initialPage = 0) {
        // The count is read on each access, so the pager grows or shrinks with the pages list.
        pageStateHolder.value.pages.size
    }

    // Sync pager with ViewModel state
    LaunchedEffect(pageStateHolder.value.currentPage) {
        // The scroll runs in the screen's scope. A later page change does not cancel an unfinished
        // animation, and it stops only when BannerScreen leaves composition.
        coroutineScope.launch {
            syncPagerWithState(pagerState, pageStateHolder)
        }
    }

    // One page on each side stays composed, so neighbours already exist before a scroll reaches
    // them.
    Box(modifier = Modifier.fillMaxSize()) {
        // Pages are changed by the ViewModel only, not by swiping
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = 1,
            userScrollEnabled = false,
        ) { page ->
            BannerPageContent(viewModel, pageStateHolder, page)
        }

        // The overlay fades in over 300 ms once loading ends and fades out when loading starts
        // again.
        AnimatedVisibility(
            visible = !isLoading,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))
        ) {
            BannerOverlay()
        }

        // The banner state is read here but nothing is drawn for it
        requireNotNull(bannerState)
    }
}
