package repository

/** LambdaDispatcher 27's account repository: the interface AccountRepositoryImpl (DefinitionFactory 20) implements. */
typealias AppConfigRepository = domain.AccountRepository
