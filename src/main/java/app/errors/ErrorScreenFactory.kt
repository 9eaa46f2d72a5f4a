/*
 * Keeps an image-drawing composable lambda that renderErrorScreen invokes with the caller's
 * composer and changed flags.
 */
package app.errors

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.content.ImageContent
import app.content.UriImageContent
import coil3.compose.AsyncImage

/** Draws the image an error screen carries: the picked image, or nothing when there is none. */
object ErrorScreenFactory {
    /**
     * Only a UriImageContent draws anything, so any other ImageContent leaves this slot empty.
     */
    private val screen: @Composable (ImageContent) -> Unit = { content ->
        if (content is UriImageContent) {
            // Coil loads the URI asynchronously, and Fit keeps the whole image visible within the
            // full width.
            AsyncImage(model = content.uri, contentDescription = null, contentScale = ContentScale.Fit, modifier = Modifier.fillMaxWidth())
        }
    }

    /**
     * The caller passes the Composer and changed flags itself because this entry point is not a
     * composable function.
     */
    @JvmStatic
    fun renderErrorScreen(content: ImageContent, composer: Composer, changed: Int) {
        (screen as ComposableLambda).invoke(content, composer, changed)
    }
}
