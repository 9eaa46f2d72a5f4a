/*
 * Shows an answer's images full screen over black: a pager over the view model's image list that
 * opens at its stored position, a close button, a source button only for pages whose image has a
 * refUrl, and a dot row at the bottom. Pages the pager reports go back to the view model, and the
 * dot list's state follows the pager's current page.
 */
package app.imagegallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.cyridex.aisearch.presentation.R
import app.debug.ScreenActionDispatcher
import coil3.compose.AsyncImage

/**
 * The gallery: the images in a pager, a close button, the source button of the page shown (when
 * it has a source page) and a row of page dots.
 */
@Composable
fun GalleryScreen(viewModel: ImageGalleryViewModel) {
    // The list starts empty and is filled when the view model's load finishes, so every read below
    // must cope with zero images.
    val images by viewModel.imagesFlow.collectAsState()
    val position = viewModel.position.collectAsState()
    // The start page is read only at first composition (saved page, else the argument's index);
    // the count lambda rereads images.size, so it grows from 0 once loading ends.
    val pagerState = rememberPagerState(initialPage = position.value) { images.size }
    val dotsState = rememberLazyListState()
    // Each reported page builds a new dispatcher on the view model and passes it the page number.
    pagerState.collectScrollState(images) { page -> ReferenceDispatcher(0, viewModel)(page) }
    pagerState.animateScrollJob(images.size, position)
    dotsState.prefetchPagesJob(pagerState.currentPage, pagerState)
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            AsyncImage(
                model = images[page].remoteUrl.value,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize(),
            )
        }
        IconButton(onClick = { ScreenActionDispatcher(2, viewModel)() }, modifier = Modifier.align(Alignment.TopStart)) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.gallery_close), tint = Color.White)
        }
        // getOrNull avoids an out-of-range read while the list is still empty and currentPage is
        // 0.
        if (images.getOrNull(pagerState.currentPage)?.refUrl != null) {
            IconButton(onClick = { ScreenActionDispatcher(3, viewModel)() }, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.gallery_source), tint = Color.White)
            }
        }
        LazyRow(
            state = dotsState,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp),
            content = LazyRowItems(images, pagerState, Color.White, Color.Gray),
        )
    }
}
