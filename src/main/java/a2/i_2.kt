package a2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import functions.ItemContentFunction
import kotlin.reflect.KClass
import kotlin.reflect.KType

// navigation-compose 2.8.5: NavGraphBuilder.composable<T>() and NavDestination.hierarchy under
// the minified names the nav graph calls.
@Suppress("UNCHECKED_CAST")
object i_2 {
    /**
     * NavGraphBuilder.composable for the route class [route] (the body of the inline
     * `composable<T>(typeMap, deepLinks, enter, exit, popEnter, popExit) { }`). The transitions are
     * the app's one-argument functions, called with the transition scope. [content] is the
     * destination's content in its compiled shape (scope, entry, composer, changed): a composable
     * lambda, or a class with a four-argument invoke.
     */
    @JvmStatic
    fun l(
        builder: NavGraphBuilder,
        route: KClass<*>,
        typeMap: Map<*, *>,
        deepLinks: List<*>,
        enterTransition: ((Any?) -> Any?)?,
        exitTransition: ((Any?) -> Any?)?,
        popEnterTransition: ((Any?) -> Any?)?,
        popExitTransition: ((Any?) -> Any?)?,
        content: Any,
    ) {
        val destination = ComposeNavigatorDestinationBuilder(
            builder.provider[ComposeNavigator::class],
            route,
            typeMap as Map<KType, NavType<*>>,
        ) { entry -> callContent(content, this, entry, currentComposer) }
        deepLinks.forEach { destination.deepLink(it as NavDeepLink) }
        destination.enterTransition =
            enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
        destination.exitTransition =
            exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
        destination.popEnterTransition =
            popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
        destination.popExitTransition =
            popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
        builder.destination(destination)
    }

    /** NavDestination.hierarchy: the destination, then its parents up to the root graph. */
    @JvmStatic
    fun C(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    /**
     * Calls the content in the way its class takes it. A composable lambda is called as a
     * ComposableLambda: a cast to a Kotlin Function4 fails its arity check.
     */
    private fun callContent(content: Any, scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer) {
        when (content) {
            is ComposableLambda -> content.invoke(scope, entry, composer, 0)
            is ItemContentFunction -> content.invoke(scope, entry, composer, 0)
            else -> (content as Function4<Any?, Any?, Composer, Int, Any?>).invoke(scope, entry, composer, 0)
        }
    }

    /**
     * The colour state list at [index] of [array] (MaterialResources.getColorStateList): a colour
     * resource it names is loaded with the context's theme, else the array's own value.
     */
    @JvmStatic
    fun v(context: android.content.Context, array: android.content.res.TypedArray, index: Int): android.content.res.ColorStateList? {
        val resId = array.getResourceId(index, 0)
        if (resId != 0) {
            androidx.core.content.ContextCompat.getColorStateList(context, resId)?.let { return it }
        }
        return array.getColorStateList(index)
    }
}
