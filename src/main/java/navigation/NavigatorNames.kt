package navigation

/** The app's navigator, which LambdaDispatcher 25 registers under the qualifiers navigator and navigator_dialog. */
typealias Navigator = org.cyridex.aisearch.presentation.navigation.compose.Navigator
