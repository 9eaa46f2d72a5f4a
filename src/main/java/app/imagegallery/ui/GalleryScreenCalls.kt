package app.imagegallery.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

private val galleryScreen: @Composable (ImageGalleryViewModel) -> Unit = { GalleryScreen(it) }

/** GalleryScreen called with an explicit composer, as the screen tables call it. */
fun GalleryScreen(viewModel: ImageGalleryViewModel, composer: Composer, changed: Int) {
    (galleryScreen as ComposableLambda).invoke(viewModel, composer, changed)
}

/** One gallery image: the address it is loaded from. */
data class ImageItemUi(val url: String)

private val imageItem: @Composable (ImageItemUi) -> Unit = { item ->
    AsyncImage(model = item.url, contentDescription = null, contentScale = ContentScale.Fit, modifier = Modifier.fillMaxSize())
}

/** The image of [item], loaded from its address and fitted to the space given. */
fun ImageItem(item: ImageItemUi, composer: Composer, changed: Int) {
    (imageItem as ComposableLambda).invoke(item, composer, changed)
}
