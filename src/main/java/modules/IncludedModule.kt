package modules

/**
 * NavigationLambda's bodies under the name its HomeViewModel module (25) includes index 2 by:
 * the body that declares nothing.
 */
typealias IncludedModule = org.cyridex.aisearch.presentation.navigation.compose.NavigationLambda
