package app.banner3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Runs once per back stack entry destination. The route is rebuilt from the entry's saved
 * arguments, so the screen receives the same page data it was navigated with.
 */
val HtmlBannerMultiPageRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    // Extract params from route
    val route = backStackEntry.toRoute<NavigationItem.HtmlBannerMultiPage>()

    // Create ViewModel with the route as its parameter
    val viewModel = koinViewModel<BannerViewModel> {
        // The BannerViewModel definition takes the route's BannerArgs parameter,
        // or resolving the ViewModel fails.
        parametersOf(route.args)
    }

    // Pass ViewModel to BannerScreen
    BannerScreen(viewModel = viewModel)
}
