package app.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Content of the nav graph's Login destination: the view model takes the route's LoginArgs as its
 * parameter (its definition reads them from the parameters), and LoginScreen draws it.
 */
object LoginComposables {
    val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val route = backStackEntry.toRoute<NavigationItem.Login>()
        val viewModel = koinViewModel<LoginViewModel> { parametersOf(route.args) }
        LoginScreen(viewModel)
    }
}
