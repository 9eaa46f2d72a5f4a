package app.core2

/** Built by KoinDefinitionDispatcher 0; no line of the app calls a member of it. */
class AppStartupController
