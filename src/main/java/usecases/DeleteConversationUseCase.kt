package usecases

/** NavigationLambda 18's key for what ModuleDefinitionDispatcher 28 builds. */
typealias DeleteConversationUseCase = app.billing2.ProductUseCase
