package app.actions

/** The project's merged lambda class (org.cyridex...compose.NavigationLambda) under the name KoinModuleFactory 1 checks its second argument against. */
typealias NavigationLambda = org.cyridex.aisearch.presentation.navigation.compose.NavigationLambda
