@file:Suppress("unused")

package X

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// Members of navigation 2.8.5 (and lifecycle) under the minified names the nav graph's merged
// callback class (app/settings/MapSyncer.kt) calls: the navigate options block (kind 13) and
// NavHost's lifecycle-owner effect (kind 15). Fields the library keeps private are read with
// reflection; every write goes through the library's own setter.

/** AnimBuilder.enter. */
var AnimBuilder.a: Int
    get() = enter
    set(value) { enter = value }

/** AnimBuilder.exit. */
var AnimBuilder.b: Int
    get() = exit
    set(value) { exit = value }

/** PopUpToBuilder.inclusive. */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** The NavOptions.Builder a NavOptionsBuilder builds its options with. */
val NavOptionsBuilder.a: NavOptions.Builder
    get() = field(NavOptionsBuilder::class.java, "builder").get(this) as NavOptions.Builder

/** NavOptions.Builder's enter animation. */
var NavOptions.Builder.f: Int
    get() = field(NavOptions.Builder::class.java, "enterAnim").getInt(this)
    set(value) { setEnterAnim(value) }

/** NavOptions.Builder's exit animation. */
var NavOptions.Builder.g: Int
    get() = field(NavOptions.Builder::class.java, "exitAnim").getInt(this)
    set(value) { setExitAnim(value) }

/** NavOptionsBuilder.popUpToId: setting it pops up to that destination, not inclusive. */
var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) { popUpTo(value) {} }

/** Whether popping up to popUpToId pops that destination too. */
var NavOptionsBuilder.e: Boolean
    get() = field(NavOptionsBuilder::class.java, "inclusive").getBoolean(this)
    set(value) { popUpTo(popUpToId) { inclusive = value } }

/** The controller's own state (2.8.5 keeps it in NavController itself). */
val NavController.b: NavController get() = this

/** NavController.currentDestination. */
fun NavController.i(): NavDestination? = currentDestination

/** NavController.graph. */
fun NavController.j(): NavGraph = graph

/** The lifecycle owner the controller follows; setting it is setLifecycleOwner. */
var NavController.n: LifecycleOwner?
    get() = field(NavController::class.java, "lifecycleOwner").get(this) as LifecycleOwner?
    set(value) { setLifecycleOwner(value!!) }

/** The observer the controller registers on its lifecycle owner. */
val NavController.r_2: LifecycleObserver
    get() = field(NavController::class.java, "lifecycleObserver").get(this) as LifecycleObserver

/** The destination's own state (2.8.5 keeps it in NavDestination itself). */
val NavDestination.b: NavDestination get() = this

/** NavDestination.id. */
val NavDestination.a: Int get() = id

/** NavDestination.parent. */
val NavDestination.c: NavGraph? get() = parent

/** Lifecycle.addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Lifecycle.removeObserver. */
fun Lifecycle.d(observer: LifecycleObserver) = removeObserver(observer)
