package app.main

/** Which attachment launcher the main screen shows, under the name the screen's state actions use. */
typealias MainDialogState = NavigationLambda
