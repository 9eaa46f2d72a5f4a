package navigation

// The navigation controller under the name AppNavHost takes it by.
typealias NavigationController = androidx.navigation.NavHostController
