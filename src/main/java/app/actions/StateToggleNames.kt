package app.actions

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

// The navigation members StateToggleAction (mode 9) reads by their minified names.

/** The entry's destination. */
internal val NavBackStackEntry.b: NavDestination get() = destination

/** The name of the navigator that shows the destination ("composable" for composable screens). */
internal val NavDestination.a: String get() = navigatorName
