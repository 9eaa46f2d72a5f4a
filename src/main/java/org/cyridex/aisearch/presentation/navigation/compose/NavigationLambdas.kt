package org.cyridex.aisearch.presentation.navigation.compose

/** The nav graph's Login transitions (12, 13) and the navOptions blocks (6, 7, 10) are NavigationLambda's. */
typealias NavigationLambdas = NavigationLambda
