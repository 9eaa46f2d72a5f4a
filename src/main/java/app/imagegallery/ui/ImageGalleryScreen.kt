package app.imagegallery.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Destination content for [NavigationItem.ImageGallery]: reads the route from the back stack
 * entry, resolves an [ImageGalleryViewModel] with its args as parameter and shows the gallery.
 */
val ImageGalleryScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val args = backStackEntry.toRoute<NavigationItem.ImageGallery>()
    val viewModel: ImageGalleryViewModel = koinViewModel { parametersOf(args.args) }
    GalleryScreen(viewModel)
}
