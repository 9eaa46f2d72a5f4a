/*
 * Turns a serializable route object into its route string with arguments, using the given NavType
 * map to encode each argument.
 */
package w2

import androidx.navigation.NavType
import androidx.navigation.serialization.generateRouteWithArgs

/** Minified navigation route helpers: c = generateRouteWithArgs. */
object d_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(route: Any, typeMap: Map<String, NavType<*>>): String =
        generateRouteWithArgs(route, typeMap as Map<String, NavType<Any?>>)
}
