package usecases

/** NavigationLambda 18's key for what ModuleDefinitionDispatcher's last branch builds. */
typealias ClearConversationsUseCase = app.billing2.ComponentFactory
