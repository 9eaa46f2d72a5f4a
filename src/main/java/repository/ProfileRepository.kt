package repository

/** LambdaDispatcher 27's profile repository: the Google sign-in repository its definition (DefinitionFactory 19) builds. */
typealias ProfileRepository = domain.GoogleAuthRepository
