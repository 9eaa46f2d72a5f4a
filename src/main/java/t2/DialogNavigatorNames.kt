package t2

/** The navigator of a nav graph's dialog destinations (navigation-compose's DialogNavigator). */
typealias q_2 = androidx.navigation.compose.DialogNavigator
