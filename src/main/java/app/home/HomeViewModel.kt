package app.home

/** The home screen's view model, under the package NavigationLambda's module 25 names. */
typealias HomeViewModel = app.account.HomeViewModel
