package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlin.reflect.KClass

private typealias Transition<T> = AnimatedContentTransitionScope<NavBackStackEntry>.() -> T

/**
 * NavHost with its transitions and graph builder given as the plain one-argument functions the app
 * builds them as (LambdaDispatcher, MapSyncer): each is called with the transition scope or the
 * graph builder. A null alignment is TopStart; null pop transitions are the enter and exit ones.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun navHost(
    navController: NavHostController,
    startDestination: Any,
    modifier: Modifier,
    contentAlignment: Alignment?,
    route: KClass<*>?,
    enterTransition: ((Any?) -> Any?)?,
    exitTransition: ((Any?) -> Any?)?,
    popEnterTransition: ((Any?) -> Any?)?,
    popExitTransition: ((Any?) -> Any?)?,
    builder: (Any?) -> Any?,
) {
    val enter = (enterTransition ?: { EnterTransition.None }) as Transition<EnterTransition>
    val exit = (exitTransition ?: { ExitTransition.None }) as Transition<ExitTransition>
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        contentAlignment = contentAlignment ?: Alignment.TopStart,
        route = route,
        enterTransition = enter,
        exitTransition = exit,
        popEnterTransition = (popEnterTransition as Transition<EnterTransition>?) ?: enter,
        popExitTransition = (popExitTransition as Transition<ExitTransition>?) ?: exit,
        builder = builder as NavGraphBuilder.() -> Unit,
    )
}
