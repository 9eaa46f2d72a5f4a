/*
 * Exposes the image gallery screen as a navigation destination's content lambda.
 */
package app.gallery

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.imagegallery.ui.ImageGalleryScreen

/** Content of the nav graph's ImageGallery destination. */
object GalleryComposables {
    /**
     * The lambda is ImageGalleryScreen itself, which receives the animated scope and the back
     * stack entry.
     */
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = ImageGalleryScreen
}
