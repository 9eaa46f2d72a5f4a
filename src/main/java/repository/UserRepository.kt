package repository

/** LambdaDispatcher 27's repository built by DefinitionFactory 27. */
typealias UserRepository = app.auth.DatabaseInfoRepository
