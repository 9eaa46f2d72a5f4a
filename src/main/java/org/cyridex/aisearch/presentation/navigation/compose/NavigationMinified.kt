package org.cyridex.aisearch.presentation.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// Minified navigation members that NavigationLambda reads and sets, over the real navigation API.

/** AnimBuilder.enter / exit. */
internal var AnimBuilder.a: Int
    get() = enter
    set(value) { enter = value }
internal var AnimBuilder.b: Int
    get() = exit
    set(value) { exit = value }

/** PopUpToBuilder.inclusive. */
internal var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }

/** NavOptionsBuilder.launchSingleTop / restoreState. */
internal var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }
internal var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) { restoreState = value }

/** A destination's parent graph. */
internal val NavDestination.c: NavGraph? get() = parent

/** A destination's own ids: [a] is its id. */
internal class DestinationIds(private val destination: NavDestination) {
    val a: Int get() = destination.id
}
internal val NavDestination.b: DestinationIds get() = DestinationIds(this)

/** A graph's nodes: [b] is its start destination's id, [t] finds a node by id. */
internal class GraphNodes(private val graph: NavGraph) {
    val b: Int get() = graph.startDestinationId
    fun t(id: Int): NavDestination? = graph.findNode(id)
}
internal val NavGraph.f: GraphNodes get() = GraphNodes(this)

/** NavDestination's companion (its hierarchy helper). */
internal val NavDestination.Companion.e: NavDestination.Companion get() = this

/** A back stack entry's destination and id. */
internal val NavBackStackEntry.b: NavDestination get() = destination
internal val NavBackStackEntry.f: String get() = id

/**
 * The transition's target (c) and initial (a) states: Login's enter transition (NavigationLambda
 * 12) reads its route from c(), its exit transition (13) from a().
 */
internal fun <S> AnimatedContentTransitionScope<S>.c(): S = targetState
internal fun <S> AnimatedContentTransitionScope<S>.a(): S = initialState

/** SavedStateHandleSupport under the minified member NavigationLambda 14 and 19 call. */
internal object SavedStateHandles {
    @JvmStatic
    fun a(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
