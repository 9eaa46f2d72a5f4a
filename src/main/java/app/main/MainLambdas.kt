package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.actions.ViewModelContent
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem

/**
 * The content of the main graph's destinations, picked by kind, in the compiled shape a
 * destination's content has: (AnimatedContentScope, NavBackStackEntry, Composer, changed flags).
 * Kind 3 is the Main destination: the home screen (app.home.mainScreen), the burger drawer around
 * the top bar and the search screen.
 */
class MainLambdas(
    private val tabsNavController: Any?,
    private val kind: Int,
) : Function4<Any?, Any?, Composer, Int, Unit> {

    private val main: @Composable (Any?, Any?) -> Unit = { _, _ ->
        app.home.mainScreen(org.koin.compose.viewmodel.koinViewModel<app.home.HomeViewModel>())
    }

    // The composable lambda above is a ComposableLambda, called here with the caller's composer.
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        when (kind) {
            3 -> (main as ComposableLambda).invoke(scope, entry, composer, changed)
            else -> throw IllegalArgumentException("MainLambdas has no content of kind $kind")
        }
    }
}

/** The tabs of the Main destination; the search screen is the first. */
@Composable
internal fun MainTabs(tabsNavController: NavHostController) {
    NavHost(tabsNavController, startDestination = NavigationItem.Search) {
        composable<NavigationItem.Search> { ViewModelContent() }
    }
}
