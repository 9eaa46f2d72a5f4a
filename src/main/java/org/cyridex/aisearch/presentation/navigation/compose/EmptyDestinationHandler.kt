package org.cyridex.aisearch.presentation.navigation.compose

/**
 * NavigationLambda's module bodies under the name app/actions2/LambdaDispatcher.kt includes them
 * by: 28 the light data module, 29 the full data module.
 */
typealias EmptyDestinationHandler = NavigationLambda
