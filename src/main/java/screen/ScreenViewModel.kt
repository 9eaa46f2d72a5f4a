package screen

/** NavigationLambda 17's screen view model: the login view model its definition (ModuleDefinitionDispatcher 25, LoginArgs) builds. */
typealias ScreenViewModel = app.login.LoginViewModel
