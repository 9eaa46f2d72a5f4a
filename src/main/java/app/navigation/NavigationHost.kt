/*
 * Composable that creates the dispatchers for the navigation graph and passes them to navHost,
 * along with both navigation controllers, the start destination and the theme spec.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.settings.CallbackDispatcher
import app.actions2.LambdaDispatcher
import navigation.NavigationController
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import ui.ThemeSpec

@Composable
fun AppNavHost(
    modifier: ThemeSpec = ThemeSpec,
    navController: NavigationController,
    navControllerTabs: NavigationController,
    start: NavigationItem.Main = NavigationItem.Main,
) {
    // remember keeps each dispatcher across recompositions, so navHost receives the same instances
    // each time.
    val actions = remember { LambdaDispatcher(9) }
    val actions2 = remember { LambdaDispatcher(10) }
    // Keyed on both controllers, so this dispatcher is rebuilt whenever either controller instance
    // changes.
    val alertActions = remember(navController, navControllerTabs) {
        CallbackDispatcher(
            8,
            navController,
            navControllerTabs
        )
    }
    navHost(
        navController,
        start,
        modifier,
        null,
        null,
        actions,
        actions2,
        null,
        null,
        alertActions
    )
}
