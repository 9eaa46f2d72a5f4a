/*
 * Builds a destination listener that turns each new destination's route into a RouteN through
 * extractRouteN and passes it to onDestinationChanged.
 */
package org.cyridex.aisearch.presentation.navigation.compose

import androidx.navigation.NavController

internal fun buildDestinationChangedListener(
    onDestinationChanged: (RouteN) -> Unit = {},
): NavController.OnDestinationChangedListener {
    return NavController.OnDestinationChangedListener { controller, destination, _ ->
        onDestinationChanged(extractRouteN(destination.route))
    }
}
