package s2

// Navigation classes under the minified names NavigationLambda casts to (navigation 2.8.5).

/** NavOptionsBuilder.anim's block receiver. */
typealias c_2 = androidx.navigation.AnimBuilder
/** NavOptionsBuilder.popUpTo's block receiver. */
typealias V_2 = androidx.navigation.PopUpToBuilder
/** The navOptions block receiver. */
typealias I_2 = androidx.navigation.NavOptionsBuilder
typealias z_2 = androidx.navigation.NavDestination
typealias B_2 = androidx.navigation.NavGraph
typealias l_2 = androidx.navigation.NavBackStackEntry
/** The graph builder the nav graph (MapSyncer kind 8) is built on. */
typealias C_2 = androidx.navigation.NavGraphBuilder
/** The NavHost's controller (rememberNavController()). */
typealias E_2 = androidx.navigation.NavHostController
typealias r = androidx.navigation.NavController
