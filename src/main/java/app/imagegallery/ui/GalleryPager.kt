package app.imagegallery.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import org.cyridex.aisearch.models.conversation.Image

/**
 * The gallery's pager alone: the images one per page, starting at the page [page] holds; each page
 * shown is handed to [onPageChanged] (as GalleryScreen hands it to its view model).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun GalleryPager(images: List<*>, page: MutableState<*>, onPageChanged: Function1<*, *>) {
    val pagerState = rememberPagerState(initialPage = page.value as Int) { images.size }
    pagerState.collectScrollState(images) { shown -> (onPageChanged as (Int) -> Any?)(shown) }
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { index ->
        AsyncImage(
            model = (images[index] as Image).remoteUrl.value,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
