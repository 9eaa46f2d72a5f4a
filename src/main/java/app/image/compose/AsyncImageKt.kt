/*
 * Loads an image from a remote URL path or a URI through Coil and draws it, optionally under a
 * placeholder that stays until loading ends. AsyncImage runs the caller's block on a fresh
 * ImageRequestBuilder and wraps the resulting options in ImageRequestData. AsyncImageContent
 * forwards every argument unchanged to AsyncImageInternal. That function maps the content type to
 * a data source, builds the request and chooses between a plain Image and a boxed one. A
 * remembered flag tracks loading and is cleared by the painter's success and error callbacks.
 */
@file:JvmName("AsyncImageKt")

package app.image.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.protobuf.g0_2
import app.content.EmptyImageContent
import app.content.ImageContent
import app.content.ImageRequestBuilder
import app.content.ImageRequestData
import app.content.ImageTransition
import app.content.RemoteImageContent
import app.content.UriImageContent
import app.ui.theme.LocalAppColors
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade

@Composable
public fun AsyncImage(
    modifier: Modifier,
    contentScale: ContentScale,
    clip: Boolean = false,
    imageLoader: ImageLoader? = null,
    image: ImageContent,
    builder: ImageRequestBuilder.() -> Unit = {}
) {
    // A new builder is created on every composition, and its options are read right after the
    // caller's block has run.
    val requestBuilder = ImageRequestBuilder()
    requestBuilder.builder()
    AsyncImageContent(modifier, contentScale, clip, imageLoader, image, ImageRequestData(requestBuilder.options))
}

@Composable
public fun AsyncImageContent(
    modifier: Modifier,
    contentScale: ContentScale,
    clip: Boolean,
    imageLoader: ImageLoader?,
    image: ImageContent,
    options: ImageRequestData
) {
    AsyncImageInternal(modifier, contentScale, clip, imageLoader, image, options)
}

@Composable
public fun AsyncImageInternal(
    modifier: Modifier,
    contentScale: ContentScale,
    clip: Boolean,
    imageLoader: ImageLoader?,
    image: ImageContent,
    options: ImageRequestData
) {
    // Empty content yields a null source, yet the request is still built and passed to the
    // painter.
    val source = when (image) {
        is RemoteImageContent -> image.imageSource.getUrlPath()
        is UriImageContent -> image.uri
        is EmptyImageContent -> null
    }
    val request = ImageRequest.Builder(LocalContext.current)
        .data(source)
        .apply {
            when (options.transition) {
                // The crossfade lasts 200 milliseconds; when no transition is set, the request
                // keeps Coil's default behaviour.
                ImageTransition.Crossfade -> crossfade(200)
                null -> Unit
            }
        }
        .build()
    // Stays true until the image has either loaded or failed.
    val isLoading = remember { mutableStateOf(true) }
    // An explicit loader takes precedence, otherwise the singleton loader for this context is
    // used. Success and error both end loading, so a failed load also removes the placeholder.
    val painter = rememberAsyncImagePainter(
        model = request,
        imageLoader = imageLoader ?: SingletonImageLoader.get(LocalContext.current),
        onSuccess = { isLoading.value = false },
        onError = { isLoading.value = false },
        contentScale = contentScale
    )
    if (clip) {
        // The image is drawn with a loading placeholder on top of it while the request is running.
        // The caller's modifier applies to the box alone; the image and placeholder take its size.
        Box(modifier = modifier, propagateMinConstraints = true) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier,
                contentScale = contentScale
            )
            // The placeholder is composed after the image, so it draws above it and matches the
            // box's size.
            if (isLoading.value) {
                g0_2.f(Modifier.matchParentSize(), LocalAppColors.current.placeholder)
            }
        }
    } else {
        // Without clip, the caller's modifier goes straight to the image and no placeholder is
        // drawn.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale
        )
    }
}
