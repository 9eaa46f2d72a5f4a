package usecases

/** A use case NavigationLambda 18 registers (RepositoryDefinition); no line of the app calls a member of it. */
class GetMessagesUseCase
