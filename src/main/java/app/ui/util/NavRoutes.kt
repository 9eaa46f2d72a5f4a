/*
 * Gives Java callers static forms of two Navigation calls and four DataStore key factories. Q
 * decodes a back stack entry's arguments into an instance of the given route class, and C returns
 * a destination's hierarchy.
 */
package app.ui.util

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.serialization.decodeArguments
import android.os.Bundle
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer

/** NavBackStackEntry.toRoute for a route class given as a KClass (minified h_2.Q). */
object h_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun Q(entry: NavBackStackEntry, route: KClass<*>): Any {
        // A null arguments bundle becomes an empty one, so decoding always has a bundle to read.
        val bundle = entry.arguments ?: Bundle()
        // Maps each argument name to its NavType, which decodeArguments uses to read that value
        // from the bundle.
        val typeMap = entry.destination.arguments.mapValues { it.value.type }
        // Finds the class's serializer at run time, so a class without one throws here.
        return route.serializer().decodeArguments(bundle, typeMap)
    }
}

/** NavDestination.hierarchy (minified i_2.C). */
object i_2 {
    /**
     * The hierarchy yields the destination first, then each parent graph up to the root.
     */
    @JvmStatic
    fun C(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    /** The DataStore key factories of PreferencesKeys (boolean, int, long, string). */
    @JvmStatic
    fun f(name: String) = androidx.datastore.preferences.core.booleanPreferencesKey(name)

    @JvmStatic
    fun J(name: String) = androidx.datastore.preferences.core.intPreferencesKey(name)

    @JvmStatic
    fun Q(name: String) = androidx.datastore.preferences.core.longPreferencesKey(name)

    @JvmStatic
    fun Y(name: String) = androidx.datastore.preferences.core.stringPreferencesKey(name)
}
