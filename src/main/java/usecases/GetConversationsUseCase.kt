package usecases

/** NavigationLambda 18's key for what ModuleDefinitionDispatcher 27 builds. */
typealias GetConversationsUseCase = app.billing2.PlanResolver
