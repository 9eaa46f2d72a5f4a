package app.banner3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/** The single-page banner destination (NavigationItem.HtmlBanner): the banner screen for the route's placement. */
val HtmlBannerRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val route = backStackEntry.toRoute<NavigationItem.HtmlBanner>()
    val viewModel = koinViewModel<BannerViewModel> { parametersOf(route.args) }
    BannerScreen(viewModel = viewModel)
}
