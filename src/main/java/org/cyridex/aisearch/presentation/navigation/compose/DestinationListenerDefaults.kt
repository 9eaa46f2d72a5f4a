package org.cyridex.aisearch.presentation.navigation.compose

/**
 * NavigationLambda 0: the default destination-change callback of the destination listener
 * (DestinationListenrKt's `onDestinationChanged = {}`); it takes the route and does nothing.
 */
@Suppress("UNUSED_PARAMETER")
internal fun removeNavDestinationKClassSerializer(route: RouteN) = Unit
